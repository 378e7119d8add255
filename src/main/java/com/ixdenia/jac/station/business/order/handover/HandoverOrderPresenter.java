/*
 * Drives the handover of a work order to another service station. It loads a province → city →
 * station tree from the model. The user picks a province and city in one option picker, then a
 * station in a second picker, and the chosen station is sent with a work-order code. The calls
 * must run in order: loadHandoverOrders fills handoverOrders and provinceNames; showProvincePicker
 * sets province and city; showStationPicker narrows serviceVos to that city's stations;
 * submitHandover maps the picked names back to codes and ids through handoverOrders and
 * serviceVos. All selection state lives in public fields shared by the picker listeners and the
 * submit call.
 */
package com.ixdenia.jac.station.business.order.handover;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.net.bean.order.HandoverOrderBean;
import com.ixdenia.jac.station.net.bean.order.HandoverOrderRequest;
import com.ixdenia.jac.station.net.bean.order.StationBean;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.net.BaseObserver;
import app.order.handover.HandoverOrderModel;
import app.order.handover.HandoverOrderRepository;
import app.order.handover.HandoverOrderView;
import app.ui.binding.HandoverOrderBinding;
import d.s.a.util.LogUtils;
import d.s.a.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HandoverOrderPresenter extends BasePresenter<HandoverOrderView, HandoverOrderModel> {

    public OptionsPickerView provincePicker;
    public OptionsPickerView stationPicker;

    /**
     * Stations of the city last matched in showStationPicker. While it is empty, submitHandover
     * leaves stationCode and stationId as they were.
     */
    public List<HandoverOrderBean.CityVosDTO.ServiceVosDTO> serviceVos = new ArrayList<>();
    public List<String> provinceNames = new ArrayList<>();
    /**
     * City names per province, indexed in parallel with provinceNames, so the picker's first and
     * second positions address the same province.
     */
    public List<List<String>> cityNamesByProvince = new ArrayList<>();
    public List<HandoverOrderBean> handoverOrders = new ArrayList<>();
    public List<String> stationNames = new ArrayList<>();
    public List<String> cityNames;
    /**
     * Gets one StationBean per listed station each time showStationPicker runs; entries are
     * appended, not replaced.
     */
    public List<StationBean> stations = new ArrayList<>();
    public String province;
    public String city;
    public String stationName;
    /**
     * areaCode, stationCode and stationId are filled by submitHandover from the picked names just
     * before the request is built.
     */
    public String areaCode;
    public String carProCity;
    public String stationCode;
    public String stationId;
    /**
     * Id of the station the order is already at. The station picker refuses a station whose id, as
     * a string, equals it.
     */
    public String currentStationId;
    public StationBean selectedStation;

    public void setCurrentStationId(String currentStationId) {
        this.currentStationId = currentStationId;
    }

    public HandoverOrderPresenter(HandoverOrderView viewRef) {
        super(viewRef);
    }

    @Override
    public HandoverOrderModel createModel() {
        return new HandoverOrderRepository();
    }

    /**
     * Fetches the province tree. Only a response whose result code is the string "200" is kept,
     * and each province name is appended to provinceNames in response order.
     */
    public void loadHandoverOrders() {
        model.queryHandoverOrders(new BaseObserver< List< HandoverOrderBean > >(this, true) {
            @Override
            public void onSuccess(BaseResponse< List< HandoverOrderBean > > response) {
                if (response.getResultCode().equals("200")) {
                    handoverOrders = response.getData();
                    for (int i = 0; i < response.getData().size(); i++) {
                        provinceNames.add(response.getData().get(i).getName());
                    }
                }
            }

            @Override
            public void handleError(Throwable e, BaseResponse< List< HandoverOrderBean > > errorResponse) {
                super.handleError(e, errorResponse);
            }
        });
    }

    /**
     * Builds and sends the handover request for woCode. The station picker must have run for the
     * same city, so that serviceVos holds the station being looked up.
     */
    public void submitHandover(String woCode) {
        HandoverOrderRequest request = new HandoverOrderRequest();
        // Nothing is sent until a province and a station have been picked.
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(stationName)) {
            ToastUtils.showAppToast("请选择服务站");
            return;
        }
        // Finds the area code of the picked province by name. On several matches the last one
        // wins, and with no match areaCode keeps its earlier value.
        if (!handoverOrders.isEmpty()) {
            for (int i = 0; i < handoverOrders.size(); i++) {
                if (province.equals(handoverOrders.get(i).getName())) {
                    areaCode = handoverOrders.get(i).getCode();
                }
            }
        }
        // The same lookup for the station: a name match in serviceVos gives the service code and
        // the numeric id as a string, e.g. id 57 becomes "57".
        if (!serviceVos.isEmpty()) {
            for (int j = 0; j < serviceVos.size(); j++) {
                if (stationName.equals(serviceVos.get(j).getStationName())) {
                    stationCode = serviceVos.get(j).getServiceCode();
                    this.stationId = String.valueOf(serviceVos.get(j).getId());
                }
            }
        }
        // Province and city are joined with no separator, e.g. "A" and "B" give "AB", the same
        // text shown in the province field.
        carProCity = province + city;
        request.setAreaCode(areaCode);
        request.setCarProCit(carProCity);
        request.setStationId(this.stationId);
        request.setStationCode(stationCode);
        request.setStationName(stationName);
        request.setWoCode(woCode);
        // Success again requires result code "200"; only then is the view told the handover
        // finished.
        model.submitHandover(request, new BaseObserver< Object >(this, true) {
            @Override
            public void onSuccess(
                    BaseResponse< Object > response
            ) {
                if (response.getResultCode().equals("200")) {
                    ToastUtils.showAppToast("移交工单成功");
                    view.onHandoverFinished();
                }
            }

            @Override
            public void handleError(Throwable e, BaseResponse< Object > errorResponse) {
                super.handleError(e, errorResponse);
            }
        });
    }

    public void showProvincePicker(HandoverOrderBinding binding) {
        for (int i = 0; i < handoverOrders.size(); i++) {
            // A new list for each province, so every entry of cityNamesByProvince is its own
            // object.
            cityNames = new ArrayList<>();
            for (int j = 0; j < handoverOrders.get(i).getCityVos().size(); j++) {
                cityNames.add(handoverOrders.get(i).getCityVos().get(j).getCityName());
            }
            cityNamesByProvince.add(cityNames);
        }
        OptionsPickerBuilder provincePickerBuilder = new OptionsPickerBuilder(binding.getRoot().getContext(), new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(
                    int options1,
                    int options2,
                    int options3,
                    View v
            ) {
                //返回的分别是三个级别的选中位置
                province = provinceNames.get(options1);
                // options2 indexes the cities of the province at options1, e.g. positions (1, 0)
                // take the first city of the second province.
                city = cityNamesByProvince.get(options1).get(options2);
                // Clearing the station forces a new station pick after the city changes, because
                // submitHandover rejects an empty stationName.
                stationName = null;
                LogUtils.print("选中的省市: " + province + "/" + city);
                binding.tvProvinceCity.setText(province + city);
                binding.tvProvinceCity.setTextColor(binding.getRoot().getContext().getColor(R.color.color_pass_text));
            }
        });
        provincePickerBuilder.setCancelText("取消");
        provincePickerBuilder.setSubmitColor(Color.parseColor("#EA2D2D"));
        provincePickerBuilder.setCancelColor(Color.parseColor("#666666"));
        provincePickerBuilder.setTitleSize(14);
        provincePickerBuilder.setTitleColor(Color.parseColor("#666666"));
        provincePickerBuilder.setTitleBgColor(Color.parseColor("#ffffff"));
        provincePicker = provincePickerBuilder.build();
        // provinceNames and cityNamesByProvince must line up index for index. They do because both
        // come from handoverOrders in the same order.
        provincePicker.setPicker(provinceNames, cityNamesByProvince);
        provincePicker.setTitleText("选择城市");
        provincePicker.show();
    }

    /**
     * Lists the stations of the picked province and city and opens a one-level picker over them.
     * With no province or city picked, no name matches and the picker shows an empty list.
     */
    public void showStationPicker(HandoverOrderBinding binding) {
        // stationNames is rebuilt on every call so that it mirrors only the current city.
        if (!stationNames.isEmpty()) {
            stationNames.clear();
        }
        for (int i = 0; i < handoverOrders.size(); i++) {
            if (handoverOrders.get(i).getName().equals(province)) {
                //根据省找到并赋值对应的code
                String code = handoverOrders.get(i).getCode();
                for (int j = 0; j < handoverOrders.get(i).getCityVos().size(); j++) {
                    if (handoverOrders.get(i).getCityVos().get(j).getCityName().equals(city)) {
                        //根据市找到并赋值对应服务站
                        serviceVos = handoverOrders.get(i).getCityVos().get(j).getServiceVos();
                        for (int k = 0; k < handoverOrders.get(i).getCityVos().get(j).getServiceVos().size(); k++) {
                            stationNames.add(handoverOrders.get(i).getCityVos().get(j).getServiceVos().get(k).getStationName());
                            // A fresh StationBean for each station carries its service code, its
                            // id as a string and its name.
                            selectedStation = new StationBean();
                            selectedStation.setStationCode(handoverOrders.get(i).getCityVos().get(j).getServiceVos().get(k).getServiceCode());
                            selectedStation.setStationId(
                                    String.valueOf(
                                            handoverOrders
                                                    .get(i)
                                                    .getCityVos()
                                                    .get(j)
                                                    .getServiceVos()
                                                    .get(k)
                                                    .getId()
                                    )
                            );
                            selectedStation.setStationName(
                                    handoverOrders
                                            .get(i)
                                            .getCityVos()
                                            .get(j)
                                            .getServiceVos()
                                            .get(k)
                                            .getStationName()
                            );
                            stations.add(selectedStation);
                        }
                    }
                }
            }
        }
        OptionsPickerBuilder stationPickerBuilder = new OptionsPickerBuilder(binding.getRoot().getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(
                    int options1,
                    int options2,
                    int options3,
                    View v
            ) {
                //返回的分别是三个级别的选中位置
                if (stationNames != null) {
                    Log.e("服务站", "服务站列表: " + serviceVos.toString());
                    Log.e("选择的服务站", "当前服务站id: " + currentStationId);
                    // Scans the current city's stations for the picked name. It returns early,
                    // leaving stationName unchanged, when that station's id matches
                    // currentStationId.
                    for (int i = 0; i < serviceVos.size(); i++) {
                        if (stationNames.get(options1).equals(serviceVos.get(i).getStationName())) {
                            if (String.valueOf(serviceVos.get(i).getId()).equals(currentStationId)){
                                ToastUtils.showAppToast("请勿选择当前服务站");
                                return;
                            }
                        }
                    }
                    // Only an accepted pick reaches here; a non-empty stationName is what lets
                    // submitHandover proceed.
                    stationName = stationNames.get(options1);
                    binding.tvStation.setText(stationNames.get(options1));
                    binding.tvStation.setTextColor(binding.getRoot().getContext().getColor(R.color.color_pass_text));
                }
            }
        });
        stationPickerBuilder.setCancelText("取消");
        stationPickerBuilder.setSubmitColor(Color.parseColor("#EA2D2D"));
        stationPickerBuilder.setCancelColor(Color.parseColor("#666666"));
        stationPickerBuilder.setTitleSize(14);
        stationPickerBuilder.setTitleColor(Color.parseColor("#666666"));
        stationPickerBuilder.setTitleBgColor(Color.parseColor("#ffffff"));
        stationPicker = stationPickerBuilder.build();
        // Picker positions follow serviceVos order, because stationNames was filled from that same
        // list in the loop above.
        stationPicker.setPicker(stationNames);
        stationPicker.setTitleText("选择服务站");
        stationPicker.show();
    }


}
