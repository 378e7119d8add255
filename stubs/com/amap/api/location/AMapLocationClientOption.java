/*
 * Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClientOption
 * (com.amap.api:location). The real SDK needs AMap's own servers and the device's radios, which
 * can't be had on this host. Only the members the app calls are here. The client reads the
 * interval and once-location flag; the other settings (mode, GPS-first, timeout, address, cache,
 * sensors, Wi-Fi scan, protocol) are kept but change nothing, since the location comes from a
 * setting.
 */
package com.amap.api.location;

/** Settings for one AMapLocationClient. Setters return this option, as the SDK's do. */
public class AMapLocationClientOption {

    /** How the SDK would locate; kept only. */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    /** Protocol the SDK would use to reach its servers; kept only. */
    public enum AMapLocationProtocol {
        HTTP
    }

    /** Process-wide, like the SDK's: set statically for every client. */
    private static AMapLocationProtocol locationProtocol = AMapLocationProtocol.HTTP;

    private long interval = 2000;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean gpsFirst;
    private long httpTimeOut = 30000;
    private boolean needAddress = true;
    private boolean sensorEnable;
    private boolean wifiScan = true;
    private boolean locationCacheEnable = true;

    public static void setLocationProtocol(AMapLocationProtocol protocol) {
        locationProtocol = protocol;
    }

    /** Milliseconds between deliveries while the client is started (unless once-location). */
    public long getInterval() {
        return interval;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /** When true, startLocation delivers one location and then stops. */
    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
        return this;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) {
        this.httpTimeOut = httpTimeOut;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setSensorEnable(boolean sensorEnable) {
        this.sensorEnable = sensorEnable;
        return this;
    }

    public AMapLocationClientOption setWifiScan(boolean wifiScan) {
        this.wifiScan = wifiScan;
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
        return this;
    }

    @Override
    public String toString() {
        return "interval=" + interval + "#onceLocation=" + onceLocation
                + "#onceLocationLatest=" + onceLocationLatest + "#locationMode=" + locationMode
                + "#gpsFirst=" + gpsFirst + "#httpTimeOut=" + httpTimeOut
                + "#needAddress=" + needAddress + "#sensorEnable=" + sensorEnable
                + "#wifiScan=" + wifiScan + "#locationCacheEnable=" + locationCacheEnable
                + "#locationProtocol=" + locationProtocol;
    }
}
