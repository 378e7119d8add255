/*
 * Lists the coupons sent under the current user's service code and opens the detail screen for a
 * tapped row. initViews builds a list request from DriverApplication's current user and passes it
 * to CouponSendRecordPresenter, which calls showCouponList back with the result. The
 * SendCouponListAdapter field is created in loadData and then used by initListeners and
 * showCouponList, so both of them need loadData to have run first.
 */
package com.ixdenia.jac.station.business.coupon.send.record;

import android.content.Intent;
import android.view.View;

import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.net.bean.coupon.SendCouponDetailResponse;
import com.ixdenia.jac.station.net.bean.coupon.SendCouponListRequest;
import com.ixdenia.jac.station.net.bean.coupon.SendCouponListResponse;

import app.base.BaseAdapter2;
import app.coupon.send.SendCouponListAdapter;
import app.coupon.send.SendCouponView;
import app.station.base.BasePresenterActivity;
import app.ui.binding.SendCouponRecordBinding;

import java.util.List;

public class CouponSendRecordActivity extends BasePresenterActivity<SendCouponRecordBinding, CouponSendRecordPresenter> implements SendCouponView {


    public SendCouponListAdapter adapter;

    @Override
    public void initViews() {

        SendCouponListRequest request = new SendCouponListRequest();
        // Only the service code is set, so the list is scoped to the service code of the user that
        // DriverApplication holds as current.
        request.setServiceCode(DriverApplication.getCurrentUser().getServiceCode());

        presenter.requestCouponList(request);
    }

    @Override
    public void initListeners() {

        adapter.setItemClickListener(new BaseAdapter2.ItemClickListener<SendCouponListResponse>() {
            @Override
            public void onItemClick(int position, SendCouponListResponse data) {

                Intent intent = new Intent(CouponSendRecordActivity.this, CouponSendDetailActivity.class);
                // The coupon id travels as the "couponId" extra, which is the key
                // CouponSendDetailActivity reads back in initViews.
                intent.putExtra("couponId", data.getCouponId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadData() {

        adapter = new SendCouponListAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public CouponSendRecordPresenter createPresenter() {
        return new CouponSendRecordPresenter(this);
    }

    @Override
    public SendCouponRecordBinding createBinding() {
        return SendCouponRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showCouponList(List<SendCouponListResponse> data) {

        // A null or empty list replaces the recycler view with the no-data layout and leaves the
        // adapter untouched. A non-empty result does not change visibility here, so the views keep
        // the state the layout gave them.
        if (data == null || data.size() == 0){
            binding.noDataLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }

        adapter.setItems(data);
    }

    @Override
    public void showCouponDetail(SendCouponDetailResponse albumBeen) {

    }
}
