package com.ixdenia.jac.station.net.bean.coupon;

/**
 * Body of the issued-coupon detail.
 */
public class SendCouponDetailRequest {

    private String couponId;

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }
}
