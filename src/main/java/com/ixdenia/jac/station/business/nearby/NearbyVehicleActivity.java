/*
 * Shows the vehicles near the current user's service station on an AMap map, with a three-entry
 * range list. loadData builds the list and the map and then calls requestNearbyVehicles, which
 * draws the station and its range circle, clears any selection and asks the presenter to fetch.
 * When the presenter calls back onDraneLiaResult, redrawMap clears the map and draws the vehicle
 * markers, the station and the circle again. The fields range and selectedChassisNumber hold the
 * state that every redraw reads. Marker clicks select a vehicle and show its info bar, and map
 * clicks clear the selection.
 */
package com.ixdenia.jac.station.business.nearby;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.net.bean.dranelia.DraneLiaRequest;
import com.ixdenia.jac.station.net.bean.dranelia.DraneLiaResponse;
import com.ixdenia.jac.station.net.bean.dranelia.NearVehicleBean;

import app.station.base.BasePresenterActivity;
import app.ui.binding.ActivityNearbyVehicleBinding;
import net.dranelia.DraneLiaCallback;
import ui.selector.SingleSelectAdapter;
import app.base.BaseAdapter2;
import d.s.a.util.StringUtils;
import app.common.core.widget.select.SelectItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近车辆界面
 */
public class NearbyVehicleActivity extends BasePresenterActivity<ActivityNearbyVehicleBinding, NearbyVehiclePresenter>
        implements DraneLiaCallback, AMap.OnMarkerClickListener{

    //数据项适配器
    public SingleSelectAdapter adapter;
    //高德地图
    public AMap map;
    //地图上设置选项
    public UiSettings uiSettings;

    //当前查询范围(米)
    public int range = 5 * 1000;
    //当前选中车底盘号
    public String selectedChassisNumber = null;
    //服务站选点
    public Marker homeMarker;
    //地图的保存状态，loadData 用它创建 MapView
    public Bundle mapState;

    /***************** 实现接口方法及覆写父类方法 *****************/
    @Override
    public void initListeners() {
        // adapter and map are only assigned in loadData, so these listeners must be attached after
        // it has run.
        adapter.setItemClickListener(new BaseAdapter2.ItemClickListener<SelectItem>() {
            @Override
            public void onItemClick(int position, SelectItem item) {
                //设置当前选中变更
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                //改变查询范围
                if(position == 0){
                    range = 5 * 1000;
                }else if(position == 1){
                    range = 10 * 1000;
                }else if(position == 2){
                    range = 50 * 1000;
                }
                //重新请求当前范围内数据
                requestNearbyVehicles();
            }
        });

        // Tapping empty map clears the selection. The redraw is skipped when either station
        // coordinate is missing, because redrawMap passes both to Double.parseDouble.
        map.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                //掩藏车辆信息栏
                binding.rllCarInfo.setVisibility(View.GONE);
                selectedChassisNumber = null;
                if(StringUtils.isEmpty(DriverApplication.getCurrentUser().getServiceStationLat())
                        || StringUtils.isEmpty(DriverApplication.getCurrentUser().getServiceStationLon())){
                    return;
                }
                //刷新地图
                redrawMap();
            }
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public void loadData() {
        //设置范围列表
        adapter = new SingleSelectAdapter();
        //范围的各档都是硬编码
        List<SelectItem> items = new ArrayList<>();
        // The order of these entries must match the position-to-range mapping in initListeners and
        // the zoom and request mappings, which all assume 5, 10 and 50 km.
        items.add(new SelectItem("5km"));
        items.add(new SelectItem("10km"));
        items.add(new SelectItem("50km"));
        adapter.setItems(items);
        binding.recyclerview.setAdapter(adapter);

        //设置地图基本界面选项
        binding.mapView.onCreate(mapState);
        map = binding.mapView.getMap();
        // Every marker click, including one on the station marker, goes to onMarkerClick.
        map.setOnMarkerClickListener(this);
        uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);

        //请求当前范围内数据
        requestNearbyVehicles();
    }

    @Override
    public NearbyVehiclePresenter createPresenter() {
        return new NearbyVehiclePresenter(this);
    }

    @Override
    public ActivityNearbyVehicleBinding createBinding() {
        return ActivityNearbyVehicleBinding.inflate(getLayoutInflater());
    }

    /**
     * 显示服务站图标和影响范围
     */
    public final void drawStationAndRange(){
        //清除脏数据
        map.clear();
        //定义服务站的坐标
        LatLng mCentreLatLng = new LatLng(Double.parseDouble(DriverApplication.getCurrentUser().getServiceStationLat()),
                Double.parseDouble(DriverApplication.getCurrentUser().getServiceStationLon()));
        //绘制服务站图标
        homeMarker = map.addMarker(new MarkerOptions()
                .position(mCentreLatLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.main_tab_home_select))
                .anchor((float) 0.5, (float)0.5));
        //将地图移动到服务站
        map.moveCamera(CameraUpdateFactory.changeLatLng(homeMarker.getPosition()));
        //设置地图缩放比例
        if(range == 5 * 1000) {
            // The zoom level follows the range: 12 for 5 km, 11 for 10 km and 9 for 50 km. Any
            // other range keeps the current zoom.
            map.moveCamera(CameraUpdateFactory.zoomTo(12));
        }else if(range == 10 * 1000){
            map.moveCamera(CameraUpdateFactory.zoomTo(11));
        }else if(range == 50 * 1000){
            map.moveCamera(CameraUpdateFactory.zoomTo(9));
        }
        //绘制地图上的圆圈
        CircleOptions circleOptions = new CircleOptions()
                .center(mCentreLatLng)
                .radius(range)
                .fillColor(Color.parseColor("#29D82626"))
                .strokeWidth(0);
        // The radius is range in metres, e.g. 5000 for the 5 km entry, which shades the search
        // area around the station.
        map.addCircle(circleOptions);
    }

    /**
     * 请求当前范围内车辆
     */
    public void requestNearbyVehicles(){
        // If either station coordinate is missing, nothing is drawn or fetched and the map stays
        // as it was.
        if(StringUtils.isEmpty(DriverApplication.getCurrentUser().getServiceStationLat())){
            return;
        }
        if(StringUtils.isEmpty(DriverApplication.getCurrentUser().getServiceStationLon())){
            return;
        }
        //显示服务站图标和影响范围
        drawStationAndRange();

        DraneLiaRequest request = new DraneLiaRequest();
        // Only page 1 is requested. The range is sent as a kilometre string, so 50000 m becomes
        // "50".
        request.setPage_number(1);
        if(range == (5 * 1000)){
            request.setRange("5");
        }else if(range == (10 * 1000)){
            request.setRange("10");
        }else if(range == (50 * 1000)){
            request.setRange("50");
        }
        //掩藏车辆信息栏
        binding.rllCarInfo.setVisibility(View.GONE);
        // The selection is cleared before fetching, so the new marker set is drawn with no
        // selected vehicle.
        selectedChassisNumber = null;
        // The result arrives later through onDraneLiaResult, which redraws the map with the
        // vehicle markers.
        presenter.requestVehicles(request);
    }

    /**
     * 重绘地图
     */
    public final void redrawMap(){
        //清除脏数据
        map.clear();
        //添加车图标
        map.addMarkers(presenter.buildMarkers(selectedChassisNumber), false);
        //定义服务站的坐标
        LatLng mCentreLatLng = new LatLng(Double.parseDouble(DriverApplication.getCurrentUser().getServiceStationLat()),
                Double.parseDouble(DriverApplication.getCurrentUser().getServiceStationLon()));
        //绘制服务站图标
        homeMarker = map.addMarker(new MarkerOptions()
                .position(mCentreLatLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.main_tab_home_select))
                .anchor((float) 0.5, (float)0.5));
        //将地图移动到服务站
        map.moveCamera(CameraUpdateFactory.changeLatLng(homeMarker.getPosition()));
        //设置地图缩放比例
        if(range == 5 * 1000) {
            // Vehicles are added before the station marker here. The camera and circle steps
            // repeat drawStationAndRange, so a change to the zoom or circle must be made in both
            // methods.
            map.moveCamera(CameraUpdateFactory.zoomTo(12));
        }else if(range == 10 * 1000){
            map.moveCamera(CameraUpdateFactory.zoomTo(11));
        }else if(range == 50 * 1000){
            map.moveCamera(CameraUpdateFactory.zoomTo(9));
        }
        //绘制地图上的圆圈
        CircleOptions circleOptions = new CircleOptions()
                .center(mCentreLatLng)
                .radius(range)
                .fillColor(Color.parseColor("#29D82626"))
                .strokeWidth(0);
        map.addCircle(circleOptions);
    }

    /**
     * The presenter only calls this after it has stored a non-null list, so redrawMap builds
     * markers from fresh data. The response argument itself is not read.
     */
    @Override
    public void onDraneLiaResult(DraneLiaResponse data) {
        //刷新地图
        redrawMap();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle callback is forwarded to the MapView so it can manage its own rendering
        // and resources.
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
    public void onCreate(Bundle savedInstanceState) {
        // The MapView needs the saved state forwarded before its map is used in loadData, which
        // super.onCreate runs.
        mapState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    /**
     * Vehicle marker titles are chassis tails of up to 8 characters, set in buildMarkers. The
     * station marker has no title, so the lookup returns null and the click only clears the
     * selection.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        //此处开始地图车辆点击事件处理
        NearVehicleBean vehicle = presenter.findVehicleByChassis(marker.getTitle());
        if(vehicle == null){
            //不显示车辆信息,隐藏车子信息
            binding.rllCarInfo.setVisibility(View.GONE);
            selectedChassisNumber = null;
            redrawMap();
            return true;
        }

        //否则显示车辆信息,显示车子信息
        selectedChassisNumber = marker.getTitle();
        // Redrawing with the new selectedChassisNumber swaps the clicked vehicle's icon to the
        // selected one.
        redrawMap();
        binding.rllCarInfo.setVisibility(View.VISIBLE);
        // The plate number is shown when present. Otherwise the last 8 chassis characters are
        // shown, so a 17-character chassis shows characters 10 to 17.
        if(!StringUtils.isEmpty(vehicle.getCarNumber())){
            binding.tvCarNumber.setText(vehicle.getCarNumber());
        }else{
            String chassisNumber = vehicle.getChassisNumber();
            if(chassisNumber.length() > 8){
                chassisNumber = chassisNumber.substring(chassisNumber.length() - 8,
                        chassisNumber.length());
            }
            binding.tvCarNumber.setText(chassisNumber);
        }
        binding.tvCarType.setText(vehicle.getCarModel());
        // Returning true tells AMap the click was handled, so its default marker behaviour does
        // not run.
        return true;
    }
}
