/*
 * Carries the target of a handover for the order named by woCode: an areaCode, carProCit, and the
 * station's code, id and name, all as strings.
 */
package com.ixdenia.jac.station.net.bean.order;

public class  HandoverOrderRequest {

    private String areaCode;
    private String carProCit;
    private String stationCode;
    /**
     * stationId is a String here while ServiceVosDTO.getId returns an int, so filling it from that
     * tree needs a conversion such as String.valueOf(id).
     */
    private String stationId;
    private String stationName;
    private String woCode;



    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCarProCit() {
        return carProCit;
    }

    public void setCarProCit(String carProCit) {
        this.carProCit = carProCit;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getWoCode() {
        return woCode;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }

    /**
     * Lists all six fields in declaration order with values in single quotes, e.g.
     * HandoverOrderRequest{areaCode='A', ... , woCode='W'}. A null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "HandoverOrderRequest{" +
                "areaCode='" + areaCode + '\'' +
                ", carProCit='" + carProCit + '\'' +
                ", stationCode='" + stationCode + '\'' +
                ", stationId='" + stationId + '\'' +
                ", stationName='" + stationName + '\'' +
                ", woCode='" + woCode + '\'' +
                '}';
    }
}
