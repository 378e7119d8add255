/*
 * Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationListener
 * (com.amap.api:location). The real SDK locates through AMap's own servers and the device's
 * GPS/Wi-Fi/cell radios, which can't be had on this host, so the app builds and runs against this
 * package instead: coordinates come from a setting (see AMapLocationClient). Only the members the
 * app calls are here.
 */
package com.amap.api.location;

/** Receives each location the client delivers, on the main thread. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
