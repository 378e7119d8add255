/*
 * Screen for handing a work order over to another service station. The order code and current
 * station id come from the intent; the station id is passed to the presenter, and the order code
 * is sent with the submit button. The user picks a province and city, then a station from pickers
 * the presenter shows on the binding. When the presenter reports success, the screen returns
 * RESULT_OK and closes.
 */
package com.ixdenia.jac.station.business.order.handover;

import d.s.a.util.ToastUtils;
import app.station.base.BasePresenterActivity;
import app.ui.binding.HandoverOrderBinding;
import app.order.handover.HandoverOrderView;

import java.util.ArrayList;

/**
 * 交接工单
 */
public class HandoverOrderActivity extends BasePresenterActivity<HandoverOrderBinding, HandoverOrderPresenter> implements HandoverOrderView {
    public String woCode;
    public String stationId;

    public HandoverOrderActivity() {
        new ArrayList<>();
    }

    @Override
    public void initViews() {
        // Starts the presenter's handover data load when the views are set up.
        presenter.loadHandoverOrders();

    }

    @Override
    public void initListeners() {

        // 选择省市
        binding.rllArea.setOnClickListener(v -> presenter.showProvincePicker(binding));

        // 选择服务站
        binding.rllStation.setOnClickListener(v -> {
            // The station picker opens only after the area text has changed from its "请选择"
            // placeholder; otherwise a toast asks for the area first.
            if (!binding.tvProvinceCity.getText().toString().equals("请选择")) {
                presenter.showStationPicker(binding);
            } else {
                ToastUtils.showAppToast("请选择服务站的区域");
            }
        });

        //交接完成
        binding.btnHandoverOver.setOnClickListener(v -> presenter.submitHandover(woCode));
    }

    @Override
    public void loadData() {
        // woCode is kept for the submit click, and stationId goes to the presenter so its station
        // handling knows the current station.
        woCode = getIntent().getStringExtra("woCode");
        stationId = getIntent().getStringExtra("stationId");
        presenter.setCurrentStationId(stationId);
    }

    @Override
    public HandoverOrderPresenter createPresenter() {
        return new HandoverOrderPresenter(this);
    }

    @Override
    public HandoverOrderBinding createBinding() {
        return HandoverOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onHandoverFinished() {
        // 交接成功，返回结果并关闭当前页面
        setResult(RESULT_OK);
        // Closes the screen right after setting the result, so the result goes to whatever screen
        // started this one for a result.
        finish();
    }
}
