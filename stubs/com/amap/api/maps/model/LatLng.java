// Stand-in for the AMap 3D map SDK (com.amap.api:3dmap needs native libraries that do not load under Robolectric): only the members this app calls.
package com.amap.api.maps.model;

/** A point on the earth in degrees. */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
