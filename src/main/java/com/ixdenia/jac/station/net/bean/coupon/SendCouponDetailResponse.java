/*
 * Holds one sent coupon's detail: id, name, message, value, status, creation time, start and end
 * dates, a validity time, a vin and a list of CouponStationBean entries. Every scalar, including
 * the id, is a String. It has couponId, couponName, couponStatus, createTime and vin in common
 * with SendCouponListResponse and adds the remaining fields.
 */
package com.ixdenia.jac.station.net.bean.coupon;

import java.util.List;

public class SendCouponDetailResponse {
    private String couponId;
    private String couponMessage;
    private String couponName;
    private String couponStatus;
    private String couponValue;
    private String createTime;
    private String endDate;
    /**
     * setList keeps the caller's reference without copying it, and getList returns that same
     * reference, so edits through either side change what this object holds. The list is null
     * until it is set.
     */
    private List<CouponStationBean> list;
    private String startDate;
    /**
     * validTime sits alongside startDate and endDate with nothing here relating them, so each is
     * set and read independently.
     */
    private String validTime;
    private String vin;

    public String getCouponId() {
        return this.couponId;
    }

    public String getCouponMessage() {
        return this.couponMessage;
    }

    public String getCouponName() {
        return this.couponName;
    }

    public String getCouponStatus() {
        return this.couponStatus;
    }

    public String getCouponValue() {
        return this.couponValue;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public List<CouponStationBean> getList() {
        return this.list;
    }

    public String getStartDate() {
        return this.startDate;
    }

    public String getValidTime() {
        return this.validTime;
    }

    public String getVin() {
        return this.vin;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponMessage(String couponMessage) {
        this.couponMessage = couponMessage;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setList(List<CouponStationBean> list) {
        this.list = list;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
