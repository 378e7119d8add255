/*
 * Holds a station's code, id and name as strings with plain accessors and a toString that prints
 * all three.
 */
package com.ixdenia.jac.station.net.bean.order;

public class StationBean {
    private String stationCode;
    private String stationId;
    private String stationName;

    public String getStationCode() {
        return stationCode;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    @Override
    public String toString() {
        return "StationBean{" +
                "stationCode='" + stationCode + '\'' +
                ", stationId='" + stationId + '\'' +
                ", stationName='" + stationName + '\'' +
                '}';
    }
}
