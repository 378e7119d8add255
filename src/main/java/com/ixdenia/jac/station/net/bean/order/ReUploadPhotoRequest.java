/*
 * Carries a photo replacement: the old and new image addresses plus the device, location, an
 * offline marker and a timestamp. It has only plain getters and setters, with no checks.
 */
package com.ixdenia.jac.station.net.bean.order;

public class ReUploadPhotoRequest {

    /**
     * 地址
     */
    private String addr;

    /**
     * 终端编号
     */
    private String deviceNo;

    /**
     * 是否离线
     */
    private int isOffline;

    /**
     * 纬度
     */
    private String lat;

    /**
     * 经度
     */
    private String lon;

    /**
     * 新图片地址
     */
    private String newUrl;

    /**
     * 回传时间戳
     */
    private long timestamp;

    /**
     * 旧图片地址
     */
    private String url;

    public String getAddr() {
        return addr;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    /**
     * The offline marker is an int that defaults to 0 on a new instance, and nothing here limits
     * it to 0 or 1.
     */
    public int getIsOffline() {
        return isOffline;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getNewUrl() {
        return newUrl;
    }

    /**
     * Held as a long, so a millisecond epoch value fits without overflow; the value is 0 if it was
     * never set.
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * url holds the image being replaced and newUrl holds its replacement. The two are independent
     * and may be set in either order.
     */
    public String getUrl() {
        return url;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public void setIsOffline(int isOffline) {
        this.isOffline = isOffline;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setNewUrl(String newUrl) {
        this.newUrl = newUrl;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
