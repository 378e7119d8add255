/*
 * Carries a close request for the order named by woCode, with a reason, a type, the device id, the
 * position as lat and lon strings, and rpMaxIndex.
 */
package com.ixdenia.jac.station.net.bean.order;

public class  ApplyCloseWoRequest {


    private String closeReason;
    private String closeType;
    /**
     * Unlike in DraneLiaRequest, deviceId has no initializer here, so it stays null unless the
     * caller sets it.
     */
    private String deviceId;
    private String lat;
    private String lon;
    /**
     * An Integer rather than an int, so it stays null, not 0, when it is never set.
     */
    private Integer rpMaxIndex;
    private String woCode;

    public String getCloseReason() {
        return closeReason;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public String getCloseType() {
        return closeType;
    }

    public void setCloseType(String closeType) {
        this.closeType = closeType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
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
