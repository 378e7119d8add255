package com.ixdenia.jac.station.net.bean.dranelia;

/**
 * One vehicle near the station. The coordinates are strings; callers parse them as doubles.
 */
public class NearVehicleBean {

    private String chassisNumber;

    private String carNumber;

    private String carModel;

    private String carLat;

    private String carLon;

    public String getChassisNumber() {
        return chassisNumber;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarLat() {
        return carLat;
    }

    public String getCarLon() {
        return carLon;
    }
}
