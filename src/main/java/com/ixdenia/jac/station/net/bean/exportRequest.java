package com.ixdenia.jac.station.net.bean;

/**
 * Body of the vehicle-condition export. The class name is lower-case because its callers import
 * it under that name.
 */
public class exportRequest {

    private String chassisNumber;

    private String startTime;

    private String endTime;

    public void setChassisNumber(String chassisNumber) {
        this.chassisNumber = chassisNumber;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
