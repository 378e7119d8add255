/*
 * Stand-in for the AMap location SDK's com.amap.api.location.AMapLocation
 * (com.amap.api:location). The real SDK needs AMap's own servers and the device's radios, which
 * can't be had on this host; here a location is built by AMapLocationClient from a setting. Only
 * the members the app calls are here; latitude and longitude are android.location.Location's.
 */
package com.amap.api.location;

import android.location.Location;

/** One location result: coordinates plus the address fields and error state the app reads. */
public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "success";
    private String locationDetail = "";
    private String city;
    private String adCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    /** 0 when the location succeeded; anything else is a failure described by getErrorInfo. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public String getCity() {
        return city;
    }

    /** The district's six-digit administrative code, e.g. "340104". */
    public String getAdCode() {
        return adCode;
    }

    void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    void setLocationDetail(String locationDetail) {
        this.locationDetail = locationDetail;
    }

    void setCity(String city) {
        this.city = city;
    }

    void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
