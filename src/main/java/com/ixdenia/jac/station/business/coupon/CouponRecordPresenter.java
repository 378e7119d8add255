/*
 * Fetches one page of coupon records for CouponRecordActivity through CouponApprovalModel and
 * routes the outcome back through the CouponListView interface. Success passes the page list and
 * the parsed counts to showCoupons, while an error reaching handleError ends in showEmpty.
 */
package com.ixdenia.jac.station.business.coupon;

import com.ixdenia.jac.station.net.bean.coupon.CouponApprovalRequest;
import com.ixdenia.jac.station.net.bean.coupon.CouponItemBean;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BasePageResponse;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.station.coupon.api.CouponApprovalModel;
import app.station.coupon.api.CouponApprovalModelImpl;
import app.station.coupon.api.CouponListView;

/**
 * <p>Describe: 优惠券记录列表的Presenter层 </p>
 */
public class CouponRecordPresenter extends BasePresenter<CouponListView,CouponApprovalModel> {

    public CouponRecordPresenter(CouponListView view) {
        super(view);
    }

    @Override
    public CouponApprovalModel createModel() {
        // Each presenter creates its own CouponApprovalModelImpl.
        return new CouponApprovalModelImpl();
    }


    public void loadCoupons(CouponApprovalRequest request) {
        model.submitApproval(request, new BaseObserver<BasePageResponse<CouponItemBean>>(this, false) {
            @Override
            public void handleError(Throwable error, BaseResponse<BasePageResponse<CouponItemBean>> errorResponse) {
                super.handleError(error, errorResponse);
                // After the base handling, the view is told to stop its indicators and clear the
                // list.
                view.showEmpty();
            }

            @Override
            public void onSuccess(BaseResponse<BasePageResponse<CouponItemBean>> response) {

                // page_total and total arrive as strings and are parsed with Integer.parseInt,
                // which throws NumberFormatException on a null or non-numeric value; page_total
                // fills the second argument and total the third.
                view.showCoupons(response.getData().getList(), Integer.parseInt(response.getData().getPage_total()), Integer.parseInt(response.getData().getTotal()));

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

}
