/*
 * Shows one coupon from intent extras and lets the user exchange it. initViews fills the fields
 * and keeps the "cumId" extra in couponId. The operation button sends that id to
 * CouponInfoPresenter.exchangeCoupon, and onExchangeSuccess then shows a toast and closes the
 * screen. The other PartsCouponView callbacks and loadData have empty bodies here, so detail,
 * order and confirmation results do nothing on this screen.
 */
package com.ixdenia.jac.station.business.coupon;

import android.os.Bundle;
import android.view.View;

import com.ixdenia.jac.station.net.bean.PartsOrderResponse;
import com.ixdenia.jac.station.net.bean.coupon.CouponDetailResponse;

import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;
import app.station.base.BasePresenterActivity;
import app.ui.binding.CouponInfoBinding;
import app.station.coupon.api.PartsCouponView;

public class CouponInfoActivity extends BasePresenterActivity<CouponInfoBinding, CouponInfoPresenter> implements PartsCouponView {

    /**
     * Holds the "cumId" extra from initViews. It is null if the extra is missing, and it is sent
     * unchecked when the button is tapped.
     */
    public String couponId;

    @Override
    public void initViews() {
        binding.couponTitleText.setText(getIntent().getStringExtra("infoName"));
        binding.phoneText.setText(getIntent().getStringExtra("userPhone"));
        binding.contentText.setText(getIntent().getStringExtra("infoContent"));
        String validStartTime = getIntent().getStringExtra("infoValidStartDate");
        String validEndTime = getIntent().getStringExtra("infoValidEndDate");
        // Same rule as the detail screen, but without spaces around 至. A start with no end shows
        // "<start>至--", and no bounds falls back to "infoValidDate" or the unlimited-use text.
        if (StringUtils.isEmpty(validStartTime) && StringUtils.isEmpty(validEndTime)) {
            if (!StringUtils.isEmpty(getIntent().getStringExtra("infoValidDate"))) {
                binding.dateValidText.setText(getIntent().getStringExtra("infoValidDate"));
            } else {
                binding.dateValidText.setText("使用时间无限制");
            }
        } else {
            if (StringUtils.isEmpty(validStartTime)) {
                validStartTime = "--";
            }
            if (StringUtils.isEmpty(validEndTime)) {
                validEndTime = "--";
            }
            binding.dateValidText.setText(validStartTime + "至" + validEndTime);
        }
        String date = getIntent().getStringExtra("cumGiveTime");
        if (!StringUtils.isEmpty(date)) {
            // Trims a longer timestamp to its first ten characters, the date part. When the extra
            // is empty, dateStartText is left as laid out.
            if (date.length()>10){
                date = date.substring(0, 10);
            }
            binding.dateStartText.setText(date);
        }
        String id = getIntent().getStringExtra("infoId");
        couponId = getIntent().getStringExtra("cumId");
    }

    @Override
    public CouponInfoPresenter createPresenter() {
        // The presenter gets this activity as its view, so its success and error callbacks land in
        // the methods of this class.
        return new CouponInfoPresenter(this);
    }

    @Override
    public CouponInfoBinding createBinding() {
        return CouponInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListeners() {
        binding.operationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the cumId captured in initViews. Success comes back through onExchangeSuccess.
                presenter.exchangeCoupon(couponId);
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void showOrderResult(PartsOrderResponse suc) {

    }

    @Override
    public void onRefreshDone() {

    }

    @Override
    public void showCouponDetail(CouponDetailResponse response) {

    }

    @Override
    public void onExchangeConfirmed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onExchangeSuccess() {
        // Closing right after the toast returns the user to the previous screen, and no detail
        // reload is requested.
        ToastUtils.showAppToast("兑换成功");
        finish();
    }
}
