/*
 * Sends an add-coupon request through the coupon model and, when the call succeeds, tells the view
 * to show its empty state. createModel supplies the model that submitCoupon uses.
 */
package com.ixdenia.jac.station.business.coupon.send;

import com.ixdenia.jac.station.net.bean.coupon.AddCouponRequest;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.coupon.station.CouponAddApi;
import app.coupon.station.StationEmptyView;
import app.coupon.station.CouponAddImpl;
import app.net.BaseObserver;

public class CouponSendPresenter extends BasePresenter<StationEmptyView,CouponAddApi> {
    public CouponSendPresenter(StationEmptyView view) {
        super(view);
    }

    public void submitCoupon(AddCouponRequest request) {
        // The response body is not read; success alone triggers showEmpty on the view.
        model.addCoupon(request,new BaseObserver<Object>(this) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                view.showEmpty();
            }
        });
    }

    @Override
    public CouponAddApi createModel() {
        return new CouponAddImpl();
    }
}
