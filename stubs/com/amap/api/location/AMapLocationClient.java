/*
 * Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClient
 * (com.amap.api:location). The real SDK locates through AMap's own servers and the device's
 * GPS/Wi-Fi/cell radios, which can't be had on this host (Robolectric), so this client gives
 * coordinates from a setting instead. Only the members the app calls, plus stopLocation/onDestroy,
 * are here.
 *
 * Settings (Java system properties, read at every delivery so a test may change them):
 *   station.location.lat     latitude,  default 31.8206 (Hefei)
 *   station.location.lon     longitude, default 117.2272 (Hefei)
 *   station.location.city    city name, default 合肥市
 *   station.location.adcode  district code, default 340104
 * An unparsable latitude or longitude delivers a failed location (error code 12 here) instead.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * startLocation delivers one AMapLocation to every listener on the main thread at once, then again
 * every option interval while started, unless the option asks for one location only. stopLocation
 * and onDestroy stop the deliveries.
 */
public class AMapLocationClient {

    private static final String TAG = "AMapLocationClient";

    static final String PROP_LAT = "station.location.lat";
    static final String PROP_LON = "station.location.lon";
    static final String PROP_CITY = "station.location.city";
    static final String PROP_ADCODE = "station.location.adcode";

    static final double DEFAULT_LAT = 31.8206;
    static final double DEFAULT_LON = 117.2272;
    static final String DEFAULT_CITY = "合肥市";
    static final String DEFAULT_ADCODE = "340104";

    /** The SDK's shortest interval between continuous locations. */
    private static final long MIN_INTERVAL = 1000;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private boolean destroyed;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = locate();
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(location);
            }
            if (!started) {
                return; // a listener stopped the client
            }
            if (option.isOnceLocation()) {
                started = false;
            } else {
                mainHandler.postDelayed(this, Math.max(MIN_INTERVAL, option.getInterval()));
            }
        }
    };

    public AMapLocationClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context参数不能为null");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Applies to the next delivery; a client already started keeps running with the new option. */
    public void setLocationOption(AMapLocationClientOption option) {
        if (option == null) {
            throw new IllegalArgumentException("LocationManagerOption参数不能为null");
        }
        this.option = option;
    }

    /** Adds a listener; setting the same listener again does not add it twice. */
    public void setLocationListener(AMapLocationListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener参数不能为null");
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Starts (or restarts) locating: the first location is posted to the main thread at once. */
    public void startLocation() {
        if (destroyed) {
            Log.w(TAG, "startLocation after onDestroy ignored");
            return;
        }
        started = true;
        mainHandler.removeCallbacks(deliver);
        mainHandler.post(deliver);
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(deliver);
    }

    /** Stops locating and drops the listeners; the client can't be started again. */
    public void onDestroy() {
        stopLocation();
        listeners.clear();
        destroyed = true;
    }

    /** Builds the location from the settings described at the top of this file. */
    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        String latText = System.getProperty(PROP_LAT, String.valueOf(DEFAULT_LAT));
        String lonText = System.getProperty(PROP_LON, String.valueOf(DEFAULT_LON));
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(latText.trim());
            lon = Double.parseDouble(lonText.trim());
        } catch (NumberFormatException e) {
            location.setErrorCode(12);
            location.setErrorInfo("location setting unreadable");
            location.setLocationDetail(PROP_LAT + "=" + latText + ", " + PROP_LON + "=" + lonText
                    + " (stand-in: no device location on this host)");
            return location;
        }
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(30f);
        location.setCity(System.getProperty(PROP_CITY, DEFAULT_CITY));
        location.setAdCode(System.getProperty(PROP_ADCODE, DEFAULT_ADCODE));
        location.setErrorCode(0);
        location.setErrorInfo("success");
        location.setLocationDetail("stand-in location from " + PROP_LAT + "/" + PROP_LON);
        return location;
    }
}
