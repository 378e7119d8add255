/*
 * Shows one service station and the vehicles warned for staying at it on an AMap map. The
 * presenter's response reaches showAlarm, which clears the map, marks the station, draws its
 * radius circle when the radius is positive, centres and zooms the camera by that radius, then
 * adds a marker for each vehicle with readable coordinates. The activity's own lifecycle callbacks
 * drive the MapView, and loadData creates it from the state kept in onCreate. Static helpers turn
 * coordinate strings into a number or NaN, and pick the zoom level and the vehicle label.
 */
package com.ixdenia.jac.station.business.alarm;

import android.graphics.Color;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.net.bean.alarm.InStationAlarmResponse;
import com.ixdenia.jac.station.net.bean.alarm.InStationBean;

import app.station.alarm.AlarmView;
import app.station.base.BasePresenterActivity;
import app.ui.binding.InStationAlarmBinding;
import d.s.a.util.StringUtils;

/**
 * 在站预警界面: the station, its radius and the vehicles warned for staying there, on the map.
 */
public class InStationAlarmActivity extends BasePresenterActivity<InStationAlarmBinding, InStationAlarmPresenter>
        implements AlarmView {

    //高德地图
    public AMap map;
    //地图的保存状态，loadData 用它创建 MapView
    public Bundle mapState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The MapView needs the saved state before loadData, which super.onCreate runs, uses it.
        mapState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // MapView is forwarded each lifecycle call of the host, as the AMap MapView requires, so
        // that it can start and release its rendering.
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public InStationAlarmBinding createBinding() {
        return InStationAlarmBinding.inflate(getLayoutInflater());
    }

    @Override
    public InStationAlarmPresenter createPresenter() {
        return new InStationAlarmPresenter(this);
    }

    @Override
    public void loadData() {
        //设置地图基本界面选项
        binding.mapView.onCreate(mapState);
        // getMap is used only after the MapView's onCreate on the line above.
        map = binding.mapView.getMap();
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);

        //请求在站预警车辆
        presenter.requestAlarm();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void showAlarm(InStationAlarmResponse response) {
        //清除脏数据
        map.clear();
        // If the station position cannot be parsed, no marker, circle or camera move is made, but
        // vehicles are still drawn below.
        LatLng centre = toLatLng(response.getStationLat(), response.getStationLon());
        if (centre != null) {
            //绘制服务站图标
            map.addMarker(new MarkerOptions()
                    .position(centre)
                    .title(response.getStationName())
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.main_tab_home_select))
                    .anchor((float) 0.5, (float) 0.5));
            //绘制服务站范围(米)
            double radius = toDouble(response.getStationRadius());
            // A missing or non-numeric radius gives NaN, and NaN > 0 is false, so no circle is
            // drawn and zoomFor falls through to 15.
            if (radius > 0) {
                map.addCircle(new CircleOptions()
                        .center(centre)
                        .radius(radius)
                        .fillColor(Color.parseColor("#29D82626"))
                        .strokeWidth(0));
            }
            //将地图移动到服务站
            map.moveCamera(CameraUpdateFactory.changeLatLng(centre));
            // Example: a radius of 3000 metres is above 2000 but not above 5000, so the zoom is
            // 12.
            map.moveCamera(CameraUpdateFactory.zoomTo(zoomFor(radius)));
        }
        //绘制预警车辆
        if (response.getList() == null) {
            return;
        }
        // A vehicle whose latitude or longitude is empty or non-numeric is skipped, and the loop
        // carries on with the rest.
        for (InStationBean vehicle : response.getList()) {
            LatLng position = toLatLng(vehicle.getCarLat(), vehicle.getCarLon());
            if (position == null) {
                continue;
            }
            map.addMarker(new MarkerOptions()
                    .position(position)
                    .title(vehicleLabel(vehicle))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.pic_cl_wxz)));
        }
    }

    /**
     * The plate, or else the last 8 characters of the chassis number.
     */
    public static String vehicleLabel(InStationBean vehicle) {
        if (!StringUtils.isEmpty(vehicle.getCarNumber())) {
            return vehicle.getCarNumber();
        }
        String chassisNumber = vehicle.getChassisNumber();
        // Example: the 16-character chassis "LJ1ABCDE12345678" becomes "12345678"; a chassis of 8
        // characters or fewer, or null, is returned unchanged.
        if (chassisNumber != null && chassisNumber.length() > 8) {
            chassisNumber = chassisNumber.substring(chassisNumber.length() - 8);
        }
        return chassisNumber;
    }

    /**
     * Zoom that keeps a station radius of this many metres on screen; 15 when none is given.
     */
    public static float zoomFor(double radius) {
        // The thresholds are strict: exactly 20000 gives 11, exactly 1000 gives 14, and exactly
        // 500 gives 15. A negative or NaN radius also gives 15.
        if (radius > 20 * 1000) {
            return 9;
        } else if (radius > 5 * 1000) {
            return 11;
        } else if (radius > 2 * 1000) {
            return 12;
        } else if (radius > 1000) {
            return 13;
        } else if (radius > 500) {
            return 14;
        }
        return 15;
    }

    /**
     * Null when either coordinate is empty or not a number.
     */
    public static LatLng toLatLng(String lat, String lon) {
        double latitude = toDouble(lat);
        double longitude = toDouble(lon);
        // A pair is rejected if either side is NaN; a real 0 coordinate still passes.
        if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
            return null;
        }
        return new LatLng(latitude, longitude);
    }

    /**
     * NaN for empty or non-numeric text.
     */
    public static double toDouble(String text) {
        if (StringUtils.isEmpty(text)) {
            return Double.NaN;
        }
        try {
            // Whitespace is trimmed first, so " 31.2 " gives 31.2; any NumberFormatException
            // becomes NaN, which callers treat as missing.
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
