/*
 * Sends coupon and parts-order requests from a PartsCouponView to a PartsCouponModelImpl and
 * reports each success back to the view. Each public method makes one model call through a
 * BaseObserver bound to this presenter. Payloads go to the view as getData() returns them, without
 * null checks.
 */
package com.ixdenia.jac.station.business.coupon;

import com.ixdenia.jac.station.net.bean.ConfirmExchangeRequest;
import com.ixdenia.jac.station.net.bean.PartsOrderRequest;
import com.ixdenia.jac.station.net.bean.PartsOrderResponse;
import com.ixdenia.jac.station.net.bean.coupon.CouponDetailResponse;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.station.coupon.api.PartsCouponModel;
import app.station.coupon.api.PartsCouponModelImpl;
import app.station.coupon.api.PartsCouponView;

public class CouponInfoPresenter extends BasePresenter<PartsCouponView, PartsCouponModel> {

    public CouponInfoPresenter(PartsCouponView view) {
        super(view);
    }

    public void confirmExchange(ConfirmExchangeRequest request){
        // A successful confirmation is reported through onExchangeConfirmed, not through a result
        // callback.
        model.confirmExchange(request, new BaseObserver<Object>(CouponInfoPresenter.this) {
            @Override
            public void onSuccess(BaseResponse<Object> o) {
                view.onExchangeConfirmed();
            }
        });
    }

    public void exchangeCoupon(String id){
        // The exchange runs through model.checkCoupon. Its success is reported as onExchangeSuccess,
        // which the info screen treats as a completed exchange.
        model.checkCoupon(id, new BaseObserver<Object>(CouponInfoPresenter.this) {
            @Override
            public void onSuccess(BaseResponse<Object> o) {
                // The response body is ignored; any success counts as a finished exchange.
                view.onExchangeSuccess();
            }
        });
    }

    @Override
    public PartsCouponModel createModel() {
        return new PartsCouponModelImpl();
    }

    public void loadCouponDetail(String id) {
        // On failure, the base handling runs first and then onRefreshDone lets the view end its
        // refresh state. A successful load does not call onRefreshDone.
        model.getCouponDetail(id, new BaseObserver<CouponDetailResponse>(CouponInfoPresenter.this) {
            @Override
            public void onSuccess(BaseResponse<CouponDetailResponse> o) {
                view.showCouponDetail(o.getData());
            }

            @Override
            public void handleError(Throwable e, BaseResponse<CouponDetailResponse> error) {
                super.handleError(e, error);
                view.onRefreshDone();
            }

            @Override
            public void onError(Throwable e) {
                // This override only delegates, so failures that reach onError get no view
                // callback from this presenter.
                super.onError(e);
            }
        });
    }

    public void loadPartsOrder(String orderId){
        // Only the id is set on the request before it is submitted; the view then receives the
        // returned order data through showOrderResult.
        PartsOrderRequest request = new PartsOrderRequest();
        request.setId(orderId);
        model.submitPartsOrder(request, new BaseObserver<PartsOrderResponse>(CouponInfoPresenter.this) {
            @Override
            public void onSuccess(BaseResponse<PartsOrderResponse> o) {
                view.showOrderResult(o.getData());
            }
        });
    }
}
