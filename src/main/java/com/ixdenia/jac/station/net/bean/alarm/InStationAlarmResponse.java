/*
 * Holds one page of in-station results: the entries in list, a total, and the station's name,
 * latitude, longitude and radius. Every scalar is kept as a String and none is parsed into a
 * number.
 */
package com.ixdenia.jac.station.net.bean.alarm;

import java.util.List;

public class InStationAlarmResponse {
    private List<InStationBean> list;
    private String stationLat;
    private String stationLon;
    private String stationName;
    private String stationRadius;
    /**
     * The total is a String, so comparing it with the size of list or doing any arithmetic means
     * the caller must parse it and handle a null or non-numeric value.
     */
    private String total;

    public List<InStationBean> getList() {
        return this.list;
    }

    public String getStationLat() {
        return this.stationLat;
    }

    public String getStationLon() {
        return this.stationLon;
    }

    public String getStationName() {
        return this.stationName;
    }

    public String getStationRadius() {
        return this.stationRadius;
    }

    public String getTotal() {
        return this.total;
    }

    public void setList(List<InStationBean> list) {
        this.list = list;
    }

    public void setStationLat(String stationLat) {
        this.stationLat = stationLat;
    }

    public void setStationLon(String stationLon) {
        this.stationLon = stationLon;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationRadius(String stationRadius) {
        this.stationRadius = stationRadius;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
