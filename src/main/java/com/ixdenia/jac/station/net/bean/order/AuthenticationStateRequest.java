/*
 * Groups lat and lon position strings with a vin and a woCode for an authentication state query.
 * All four stay null until set.
 */
package com.ixdenia.jac.station.net.bean.order;

public class  AuthenticationStateRequest {

    /**
     * Coordinates are kept as strings, so the caller chooses their precision; "31.820000" and
     * "31.82" are different values here.
     */
    private String lat;
    private String lon;
    private String vin;
    private String woCode;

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

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getWoCode() {
        return woCode;
    }

    public void setWoCode(String woCode) {
        this.woCode = woCode;
    }
}
