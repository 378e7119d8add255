/*
 * Holds one key/value line of an order step, either text content or a list of photo URLs;
 * OrderProcessAdapter fills it and OrderItemAdapter renders it, using the photo form whenever urls
 * is non-empty.
 */
package app.order.detail.adapter;

import java.util.List;

public class OrderItem {

    public OrderItem() {
    }


    public String key;
    public String content;
    public List<PhotoUrl> urls;

    public String getContent() {
        return content;
    }

    public String getKey() {
        return key;
    }

    public List<PhotoUrl> getUrls() {
        return urls;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUrls(List<PhotoUrl> urls) {
        this.urls = urls;
    }

    @Override
    public String toString() {
        return "OrderItem{" +
                "key='" + key + '\'' +
                ", content='" + content + '\'' +
                ", urls=" + urls +
                '}';
    }
}
