package com.ixdenia.jac.station.net.bean.coupon;

/**
 * Body of the issued-coupon list: the service code of the logged-in user.
 */
public class SendCouponListRequest {

    private String serviceCode;

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }
}
