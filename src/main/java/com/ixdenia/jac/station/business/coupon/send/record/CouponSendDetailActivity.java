/*
 * Shows the details of one sent coupon. The coupon id is read from the launching intent and passed
 * to the shared CouponSendRecordPresenter. The presenter then calls showCouponDetail, which fills
 * the name, message, value, validity time, VIN and a list of rows. Those rows go into the
 * CouponStationAdapter that loadData attaches to the recycler view, so showCouponDetail depends on
 * loadData having already created that adapter.
 */
package com.ixdenia.jac.station.business.coupon.send.record;

import com.ixdenia.jac.station.net.bean.coupon.SendCouponDetailRequest;
import com.ixdenia.jac.station.net.bean.coupon.SendCouponDetailResponse;
import com.ixdenia.jac.station.net.bean.coupon.SendCouponListResponse;

import app.coupon.station.CouponStationAdapter;
import app.coupon.send.SendCouponView;
import app.station.base.BasePresenterActivity;
import app.ui.binding.SendCouponDetailBinding;
import d.s.a.util.StringUtils;

import java.util.List;

public class CouponSendDetailActivity extends BasePresenterActivity<SendCouponDetailBinding, CouponSendRecordPresenter> implements SendCouponView {

    public CouponStationAdapter adapter;

    @Override
    public void initViews() {

        // The id comes from the "couponId" extra that CouponSendRecordActivity puts on the intent
        // when a row is tapped; a missing extra gives null, which is set on the request unchanged.
        String couponId = getIntent().getStringExtra("couponId");

        SendCouponDetailRequest request = new SendCouponDetailRequest();
        request.setCouponId(couponId);

        presenter.requestCouponDetail(request);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void loadData() {

        adapter = new CouponStationAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public CouponSendRecordPresenter createPresenter() {
        return new CouponSendRecordPresenter(this);
    }

    @Override
    public SendCouponDetailBinding createBinding() {
        return SendCouponDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showCouponList(List<SendCouponListResponse> albumBeen) {
    }

    @Override
    public void showCouponDetail(SendCouponDetailResponse data) {

        // A null payload leaves every view as the layout set it and skips the adapter update.
        if (data == null) return;

        binding.nameText.setText(data.getCouponName());
        binding.contentText.setText(data.getCouponMessage());
        // When StringUtils reports the value empty, "--" is shown; otherwise the yuan sign is
        // appended, so "50" is shown as "50元".
        if (StringUtils.isEmpty(data.getCouponValue())){
            binding.costText.setText("--");
        }else {
            binding.costText.setText(data.getCouponValue() + "元");
        }

        binding.dateText.setText(data.getValidTime());
        binding.vinText.setText(data.getVin());

        adapter.setItems(data.getList());
    }
}
