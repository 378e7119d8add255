/*
 * Holds an authentication result made of an int authentication, an int status and a distance
 * string.
 */
package com.ixdenia.jac.station.net.bean.order;

public class  AuthenticationStateBean {

    /**
     * The two int fields read 0 when never set while distance reads null, so a 0 here cannot be
     * told apart from a missing value.
     */
    private int authentication;
    private String distance;
    private int status;

    public int getAuthentication() {
        return authentication;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
