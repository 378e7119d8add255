/*
 * Shows one coupon's details built entirely from intent extras in initViews. createPresenter
 * returns null and the order-list callbacks and loadData are empty, so this screen loads nothing
 * itself. The "type" extra decides the content and the exchange date. "system" takes both from
 * extras. Any other type shows "--" as content and reuses the issue date.
 */
package com.ixdenia.jac.station.business.coupon;

import android.os.Bundle;
import android.view.View;

import com.ixdenia.jac.station.business.order.list.OrderListPresenter;
import com.ixdenia.jac.station.net.bean.order.OrderListResponse;

import d.s.a.util.StringUtils;
import app.station.base.BasePresenterActivity;
import app.ui.binding.ActivityCouponDetailBinding;
import app.order.list2.OrderListView;

public class CouponDetailActivity extends BasePresenterActivity<ActivityCouponDetailBinding, OrderListPresenter> implements OrderListView {


    @Override
    public void initViews() {
        // The intent must carry extras and a "type" string, because type.equals is called on it
        // with no null check.
        String type = getIntent().getExtras().getString("type");
        binding.couponTitle.setText(getIntent().getStringExtra("infoName"));
        binding.phone.setText(getIntent().getStringExtra("userPhone"));

        if (type.equals("system")) {
            binding.content.setText(getIntent().getStringExtra("infoContent"));
        } else {
            binding.content.setText("--");
        }
        // Calling equals on the literal keeps a missing "applicableType" from throwing. Only "8"
        // shows the VIN row.
        if ("8".equals(getIntent().getStringExtra("applicableType"))) {
            binding.vinLayout.setVisibility(View.VISIBLE);
            binding.vin.setText(getIntent().getStringExtra("cumVin"));
        } else {
            binding.vinLayout.setVisibility(View.GONE);
        }
        String validStartTime = getIntent().getStringExtra("infoValidStartDate");
        String validEndTime = getIntent().getStringExtra("infoValidEndDate");
        // With neither bound given, the single "infoValidDate" text is shown, or the unlimited-use
        // text when that is empty too. If at least one bound is set, a missing side becomes "--".
        // For example, a start with no end shows "<start> 至 --".
        if (StringUtils.isEmpty(validStartTime) && StringUtils.isEmpty(validEndTime)) {
            if (!StringUtils.isEmpty(getIntent().getStringExtra("infoValidDate"))) {
                binding.dateValid.setText(getIntent().getStringExtra("infoValidDate"));
            } else {
                binding.dateValid.setText("使用时间无限制");
            }
        } else {
            if (StringUtils.isEmpty(validStartTime)) {
                validStartTime = "--";
            }
            if (StringUtils.isEmpty(validEndTime)) {
                validEndTime = "--";
            }
            binding.dateValid.setText(validStartTime + " 至 " + validEndTime);
        }
        String date = getIntent().getStringExtra("cumGiveTime");
        if (!StringUtils.isEmpty(date)) {
            // Keeps the first ten characters, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd".
            // Shorter values are kept whole. When the extra is empty, dateStart keeps its layout
            // text.
            if (date.length()>10){
                date = date.substring(0, 10);
            }
            binding.dateStart.setText(date);
        }
        // System coupons print "cumExchangeTime" as given, so a missing extra shows as "null"
        // after the label. Other coupons reuse the trimmed issue date, or "--".
        if (type.equals("system")){
            binding.exchangeDate.setText("兑换日期: " + getIntent().getStringExtra("cumExchangeTime"));
        }else {
            binding.exchangeDate.setText("兑换日期: " + (StringUtils.isEmpty(date) ? "--" : date));
        }
    }

    @Override
    public ActivityCouponDetailBinding createBinding() {
        return ActivityCouponDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public OrderListPresenter createPresenter() {
        // No presenter is built for this screen; null is returned as is.
        return null;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onOrderListFailed() {

    }

    @Override
    public void showOrderList(OrderListResponse body) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
