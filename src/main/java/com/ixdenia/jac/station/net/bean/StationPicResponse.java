package com.ixdenia.jac.station.net.bean;

/**
 * Station info as far as the "mine" tab reads it: the station picture's URL.
 */
public class StationPicResponse {

    private String picture;

    public String getPicture() {
        return picture;
    }
}
