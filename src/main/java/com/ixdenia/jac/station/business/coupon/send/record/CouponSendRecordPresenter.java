/*
 * Serves both coupon record screens. Each request method forwards its request to the
 * SendCouponImpl model from createModel. On success, it unwraps the payload of the BaseResponse
 * and passes it to the matching SendCouponView callback. Only onSuccess is overridden, so failures
 * are left to BaseObserver's own handling.
 */
package com.ixdenia.jac.station.business.coupon.send.record;

import com.ixdenia.jac.station.net.bean.coupon.SendCouponDetailRequest;
import com.ixdenia.jac.station.net.bean.coupon.SendCouponDetailResponse;
import com.ixdenia.jac.station.net.bean.coupon.SendCouponListRequest;
import com.ixdenia.jac.station.net.bean.coupon.SendCouponListResponse;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.coupon.send.SendCouponApi;
import app.coupon.send.SendCouponImpl;
import app.coupon.send.SendCouponView;
import app.net.BaseObserver;

import java.util.List;

public class CouponSendRecordPresenter extends BasePresenter<SendCouponView, SendCouponApi> {


    public CouponSendRecordPresenter(SendCouponView view) {
        super(view);
    }

    @Override
    public SendCouponApi createModel() {
        return new SendCouponImpl();
    }

    public void requestCouponList(SendCouponListRequest request) {

        // The observer receives this presenter in its constructor. data.getData() can be null, and
        // showCouponList treats null the same as an empty list.
        model.requestCouponList(request, new BaseObserver<List<SendCouponListResponse>>(this) {
            @Override
            public void onSuccess(BaseResponse<List<SendCouponListResponse>> data) {

                view.showCouponList(data.getData());
            }
        });
    }

    public void requestCouponDetail(SendCouponDetailRequest request) {

        // The detail payload goes to showCouponDetail as is; that method returns early on null,
        // and the list screen leaves this callback empty.
        model.requestCouponDetail(request, new BaseObserver<SendCouponDetailResponse>(this) {
            @Override
            public void onSuccess(BaseResponse<SendCouponDetailResponse> data) {

                view.showCouponDetail(data.getData());
            }
        });
    }
}
