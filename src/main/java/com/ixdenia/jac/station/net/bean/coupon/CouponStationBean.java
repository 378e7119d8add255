package com.ixdenia.jac.station.net.bean.coupon;

/**
 * One station in an issued coupon's detail.
 */
public class CouponStationBean {

    private String name;

    private String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
