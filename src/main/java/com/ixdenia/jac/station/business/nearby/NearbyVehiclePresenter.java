/*
 * Keeps the latest nearby-vehicle list fetched through the DraneLia model and serves it to the
 * view as map markers and lookups. requestVehicles stores a successful non-null list in vehicles
 * and then notifies the view. buildMarkers and findVehicleByChassis both read that field. Both key
 * vehicles by the chassis tail of up to 8 characters, which becomes each marker's title and is
 * what a clicked marker passes back.
 */
package com.ixdenia.jac.station.business.nearby;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.net.bean.dranelia.DraneLiaRequest;
import com.ixdenia.jac.station.net.bean.dranelia.DraneLiaResponse;
import com.ixdenia.jac.station.net.bean.dranelia.NearVehicleBean;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import net.dranelia.DraneLiaApi;
import net.dranelia.DraneLiaCallback;
import net.dranelia.DraneLiaApiImpl;
import d.s.a.util.StringUtils;
import app.net.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class NearbyVehiclePresenter extends BasePresenter<DraneLiaCallback, DraneLiaApi> {

    //附近车列表
    public List<NearVehicleBean> vehicles;

    public NearbyVehiclePresenter(DraneLiaCallback view) {
        super(view);
    }

    @Override
    public DraneLiaApi createModel() {
        return new DraneLiaApiImpl();
    }

    /**
     * 请求附近车
     * @param request 查询参数
     */
    public void requestVehicles(DraneLiaRequest request){
        model.requestDraneLia(request, new BaseObserver<DraneLiaResponse>(this) {
            @Override
            public void onSuccess(BaseResponse<DraneLiaResponse> baseResponse) {
                // A response without data or without a list is dropped. In that case vehicles
                // keeps its previous value and the view is not called, so the map is not redrawn.
                if(baseResponse.getData() == null || baseResponse.getData().getList() == null){
                    return;
                }
                vehicles = baseResponse.getData().getList();
                //返回车列表结果
                view.onDraneLiaResult(baseResponse.getData());
            }
        });
    }

    /**
     * 根据底盘号找到车辆的信息
     * @param chassisNumber 底盘号或尾号
     * @return 对象或null
     */
    public NearVehicleBean findVehicleByChassis(String chassisNumber){
        // A null or empty key, or an absent or empty list, yields null.
        if(StringUtils.isEmpty(chassisNumber)){
            return null;
        }
        if(vehicles == null || vehicles.size() == 0){
            return null;
        }
        // A vehicle matches on its full chassis number or on its last 8 characters. A key equal to
        // the tail of a 17-character chassis matches through the second test. The first match in
        // list order wins, so vehicles that share a tail resolve to the earlier one.
        for(NearVehicleBean vehicle : vehicles){
            //先按整个底盘号匹配
            if(chassisNumber.equals(vehicle.getChassisNumber())){
                return vehicle;
            }
            //然后按尾号匹配
            if(vehicle.getChassisNumber() != null && vehicle.getChassisNumber().length() > 8 &&
                    chassisNumber.equals(vehicle.getChassisNumber().substring(
                            vehicle.getChassisNumber().length() - 8,
                            vehicle.getChassisNumber().length()
                    ))){
                return vehicle;
            }
        }
        return null;
    }

    /**
     * 构造地图上车图标数据集合
     * @param selectedChassisNumber 当前点击(选中)的车底盘号
     * @return 构造好的Marker集合
     */
    public ArrayList<MarkerOptions> buildMarkers(String selectedChassisNumber){
        // Returns null rather than an empty list when there are no vehicles.
        if(vehicles == null || vehicles.size() == 0){
            return null;
        }
        ArrayList<MarkerOptions> markers = new ArrayList<>();
        for(NearVehicleBean vehicle : vehicles){
            // Vehicles missing a coordinate or a chassis number get no marker. Present coordinates
            // must parse as numbers, since Double.parseDouble throws otherwise.
            if(StringUtils.isEmpty(vehicle.getCarLat())){
                continue;
            }
            if(StringUtils.isEmpty(vehicle.getCarLon())){
                continue;
            }
            if(StringUtils.isEmpty(vehicle.getChassisNumber())){
                continue;
            }

            //选中标识,使用底盘尾号
            String selectedFlag = vehicle.getChassisNumber();
            // Chassis numbers of 8 characters or fewer are used whole. Longer ones keep their last
            // 8, so that the title matches what onMarkerClick stores as the selection.
            if(selectedFlag.length() > 8){
                selectedFlag = selectedFlag.substring(selectedFlag.length() - 8,
                        selectedFlag.length());
            }

            // A null selection matches no vehicle, so every marker then gets the unselected icon.
            if(selectedFlag.equals(selectedChassisNumber)){
                markers.add(new MarkerOptions()
                        .position(new LatLng(Double.parseDouble(vehicle.getCarLat()),
                                Double.parseDouble(vehicle.getCarLon())))
                        .title(selectedFlag)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.pic_cl_xz)));
            }else{
                markers.add(new MarkerOptions()
                        .position(new LatLng(Double.parseDouble(vehicle.getCarLat()),
                                Double.parseDouble(vehicle.getCarLon())))
                        .title(selectedFlag)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.pic_cl_wxz)));
            }
        }
        return markers;
    }

}
