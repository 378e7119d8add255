package com.ixdenia.jac.station.net.bean.order;

/**
 * One point of a rescue track. BackService fills every field as a string: index counts up,
 * time is Unix seconds.
 */
public class UploadPointItem {

    private String index;

    private String latitude;

    private String longitude;

    private String time;

    private String woCode;

    public void setIndex(String index) {
        this.index = index;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }
}
