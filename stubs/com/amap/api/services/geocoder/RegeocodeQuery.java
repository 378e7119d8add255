/*
 * Stand-in for the AMap search SDK (com.amap.api:search): the real GeocodeSearch asks AMap's own
 * servers, which can't be reached here. This one asks the project's stand-in server (found through
 * the system property station.server.url) for the address of the coordinates. Only the members the
 * app calls.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/** A reverse-geocode question: the point, the search radius in metres and the coordinate type. */
public class RegeocodeQuery {

    private final LatLonPoint point;
    private final float radius;
    private final String latLonType;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    public float getRadius() {
        return radius;
    }

    public String getLatLonType() {
        return latLonType;
    }
}
