/*
 * Collects the fields for creating a coupon: name, message, value, validity, start and end times,
 * a service code, an isAll flag, a station list and a vin. Every scalar is held as a String.
 */
package com.ixdenia.jac.station.net.bean.coupon;

import java.util.List;

public class AddCouponRequest {
    private String applicable;
    private String couponMessage;
    private String couponName;
    private String couponValid;
    /**
     * The coupon value is a String, so the amount keeps whatever formatting the caller gives it,
     * and nothing here checks that it is numeric.
     */
    private String couponValue;
    private String endTime;
    private String isAll;
    private String serviceCode;
    private String startTime;
    /**
     * setStationList stores the caller's list reference without copying it, so later changes the
     * caller makes to that list also show up in this request.
     */
    private List<String> stationList;
    private String vin;

    /**
     * applicable is the only field that gets a default, the string "2". Every other field starts
     * null, so a request built without setters carries just that one value.
     */
    public AddCouponRequest() {
        this.applicable = "2";
    }

    public String getApplicable() {
        return this.applicable;
    }

    public String getCouponMessage() {
        return this.couponMessage;
    }

    public String getCouponName() {
        return this.couponName;
    }

    public String getCouponValid() {
        return this.couponValid;
    }

    public String getCouponValue() {
        return this.couponValue;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getIsAll() {
        return this.isAll;
    }

    public String getServiceCode() {
        return this.serviceCode;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public List<String> getStationList() {
        return this.stationList;
    }

    public String getVin() {
        return this.vin;
    }

    public void setApplicable(String applicable) {
        this.applicable = applicable;
    }

    public void setCouponMessage(String couponMessage) {
        this.couponMessage = couponMessage;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponValid(String couponValid) {
        this.couponValid = couponValid;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsAll(String isAll) {
        this.isAll = isAll;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStationList(List<String> stationList) {
        this.stationList = stationList;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
