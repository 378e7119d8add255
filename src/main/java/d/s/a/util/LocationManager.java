/*
 * Holds one process-wide AMap location client together with the last known latitude, longitude,
 * city and city code. getInstance creates the single instance lazily, using double-checked locking
 * on the volatile field. initLocation must be called with a Context before getLocationClient or
 * getLocationOption return anything but null. The coordinates and city values change only through
 * the setters; the latitude and longitude stay 0 until set.
 */
package d.s.a.util;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * 高德定位
 */
public class LocationManager {

    public static volatile LocationManager instance;

    /**
     * 纬度
     */
    public double latitude = 0;

    /**
     * 经度
     */
    public double longitude = 0;

    /**
     * 城市(市)
     */
    public String city = "合肥市";
    /**
     * 城市编码(市)
     */
    public String cityCode = "340100";

    public AMapLocationClient locationClient = null;

    public AMapLocationClientOption locationOption = null;

    public static LocationManager getInstance() {
        if (instance == null) {
            synchronized (LocationManager.class) {
                if (instance == null) {
                    instance = new LocationManager();
                }
            }
        }
        return instance;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCity() {
        return city;
    }

    public final AMapLocationClientOption createLocationOption() {

        AMapLocationClientOption option = new AMapLocationClientOption();
        // Continuous updates: setOnceLocation(false) with a 2000 ms interval, a 30000 ms network
        // timeout and address fields requested.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000);
        option.setInterval(2000);
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);
        // setLocationProtocol is static, so it applies to the whole process, not only to this
        // option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);

        return option;
    }

    public double getLongitude() {
        return longitude;
    }

    public AMapLocationClient getLocationClient() {
        return locationClient;
    }

    public AMapLocationClientOption getLocationOption() {
        return locationOption;
    }

    public double getLatitude() {
        return latitude;
    }


    public void initLocation(Context context) {

        // Each call builds a new client and option and replaces any earlier ones held here.
        locationClient = new AMapLocationClient(context);
        locationOption = createLocationOption();
        locationClient.setLocationOption(locationOption);

    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
