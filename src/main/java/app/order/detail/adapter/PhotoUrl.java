/*
 * Carries one photo URL; Serializable so lists of it can go into Intent extras.
 */
package app.order.detail.adapter;

import java.io.Serializable;

public class PhotoUrl implements Serializable{
    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PhotoUrl(String url) {
        this.url = url;
    }

    public PhotoUrl() {
    }

}
