/*
 * Carries a cancellation for the order named by woCode, with a reason, the device id, the position
 * as lat and lon, rpMaxIndex and a forceEnd flag.
 */
package com.ixdenia.jac.station.net.bean.order;

public class  CancelRescueRequest {

    private String deviceId;
    /**
     * Starts as "0" on every new instance, so a caller that never calls setForceEnd always carries
     * "0", while every other field starts as null.
     */
    private String forceEnd = "0";
    private String lat;
    private String lon;
    private String reason;
    /**
     * An Integer rather than an int, so it is null until set.
     */
    private Integer rpMaxIndex;
    private String woCode;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getForceEnd() {
        return forceEnd;
    }

    public void setForceEnd(String forceEnd) {
        this.forceEnd = forceEnd;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getRpMaxIndex() {
        return rpMaxIndex;
    }

    public void setRpMaxIndex(Integer rpMaxIndex) {
        this.rpMaxIndex = rpMaxIndex;
    }

    public String getWoCode() {
        return woCode;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }
}
