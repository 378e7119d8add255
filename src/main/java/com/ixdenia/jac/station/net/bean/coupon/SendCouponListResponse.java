/*
 * Holds one row of a sent coupon list: id, name, status, creation time and vin, all strings.
 * SendCouponDetailResponse carries these same five fields and adds the full detail.
 */
package com.ixdenia.jac.station.net.bean.coupon;

public class SendCouponListResponse {
    private String couponId;
    private String couponName;
    /**
     * The status is text rather than a number or an enum, so any status check compares strings and
     * must handle null before calling equals on it.
     */
    private String couponStatus;
    private String createTime;
    private String vin;

    public String getCouponId() {
        return this.couponId;
    }

    public String getCouponName() {
        return this.couponName;
    }

    public String getCouponStatus() {
        return this.couponStatus;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getVin() {
        return this.vin;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
