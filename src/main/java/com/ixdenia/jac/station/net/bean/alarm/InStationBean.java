package com.ixdenia.jac.station.net.bean.alarm;

/**
 * One vehicle warned for staying at the station. The coordinates are strings; InStationAlarmActivity
 * parses them as doubles to place the vehicle on the map.
 */
public class InStationBean {

    private String chassisNumber;

    private String carNumber;

    private String carLat;

    private String carLon;

    public String getChassisNumber() {
        return chassisNumber;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarLat() {
        return carLat;
    }

    public String getCarLon() {
        return carLon;
    }
}
