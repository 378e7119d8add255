package com.ixdenia.jac.station.net.bean.coupon;

/**
 * Body of the station query for one city.
 */
public class QueryStationRequest {

    private String cityID;

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }
}
