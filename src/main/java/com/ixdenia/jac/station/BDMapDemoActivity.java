/*
 * Shows a Baidu map centred on one fixed coordinate at zoom level 12, with a single marker drawn
 * at that same point, and forwards the activity's pause, resume and destroy callbacks to the
 * MapView. The map is looked up by view id in initView and then reused by the lifecycle methods,
 * so those methods depend on initView having already assigned mapView.
 */
package com.ixdenia.jac.station;

import android.view.LayoutInflater;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import d.l.a.a.a.BaseActivity;
import d.l.a.a.c.ActivityBdMapDemoBinding;

/**
 * 百度地图
 */
public class BDMapDemoActivity extends BaseActivity<ActivityBdMapDemoBinding> {

    // 声明地图控件
    public MapView mapView;
    //声明一个地图管理controller
    public BaiduMap baiduMap;

    @Override
    public void initView() {

        mapView = findViewById(R.id.map);
        baiduMap = mapView.getMap();
        // The same LatLng object both centres the camera and positions the marker below, so
        // changing it moves both together.
        LatLng ll = new LatLng(41.860948, 123.545381);
        //获取地图控制对象，地图地理状态发生变化的管理
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(ll, 12);

        //返回地理范围发生变化的时的地图参数状态
        //根据一个地理坐标点来描绘地图区域的中心点
        //zoom 缩放级别
        baiduMap.setMapStatus(mapStatusUpdate);

        // 添加一个图标
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.main_tab_home_select);
        MarkerOptions options = new MarkerOptions().position(ll).icon(bitmapDescriptor);
        baiduMap.addOverlay(options);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is torn down after the activity's own teardown, and mapView is still null
        // here if initView never ran.
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public ActivityBdMapDemoBinding getViewBinging() {
        return ActivityBdMapDemoBinding.c(LayoutInflater.from(this));
    }
}
