/*
 * Stand-in for the AMap search SDK (com.amap.api:search): the real GeocodeSearch asks AMap's own
 * servers, which can't be reached here. This one asks the project's stand-in server (found through
 * the system property station.server.url) for the address of the coordinates. Only the members the
 * app calls.
 */
package com.amap.api.services.core;

/** A point given by latitude and longitude in degrees. */
public class LatLonPoint {

    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
