/*
 * Loads the per-status order counts for the home screen and checks a vehicle by chassis number.
 * Both requests go through the HomeModel and report back to the OrderStateView. Each request
 * passes a BaseObserver bound to this presenter: the count query uses the two-argument form with
 * false, and the check uses the one-argument form.
 */
package com.ixdenia.jac.station.business.main.fragments;

import com.ixdenia.jac.station.net.bean.CheckCarBean;
import com.ixdenia.jac.station.net.bean.order.OrderStateCountResponse;
import com.melvator.common.base.mvp.BasePresenter;
import app.net.BaseObserver;
import com.melvator.common.net.bean.BaseResponse;
import d.s.a.util.ToastUtils;
import app.home.fragments.HomeModel;
import app.home.fragments.OrderCountView;
import app.home.fragments.OrderStateView;

/***
 * 首页订单统计及车辆校验
 */
public class HomePresenter extends BasePresenter<OrderStateView, OrderCountView> {

    public HomePresenter(OrderStateView view) {
        super(view);
    }

    @Override
    public OrderCountView createModel() {
        // Supplies the model that both requests in this class call.
        return new HomeModel();
    }

    /**
     * 获取各状态订单数量统计
     */
    public void loadOrderStateCount() {
        model.queryOrderStateCount(new BaseObserver<OrderStateCountResponse>(this, false) {
            @Override
            public void onSuccess(BaseResponse<OrderStateCountResponse> result) {

                // The response data is handed to the view as is, with no null check.
                view.showOrderStateCount(result.getData());
            }
        });
    }

    /**
     * 校验车辆
     */
    public void checkCar(String chassisNumber) {
        // Clears any loading indicator before the check request is sent.
        hideLoading();
        // Both outcomes call hideLoading before touching the view. On failure, the default error
        // handling runs first and the server message is toasted after it.
        model.queryCheckCar(chassisNumber, new BaseObserver<CheckCarBean>(this) {
            @Override
            public void handleError(final Throwable e, BaseResponse<CheckCarBean> result) {
                HomePresenter.this.hideLoading();
                super.handleError(e, result);
                ToastUtils.showAppToast(result.getMessage());

            }

            @Override
            public void onSuccess(BaseResponse<CheckCarBean> result) {
                HomePresenter.this.hideLoading();
                // A successful check only triggers onStateCountEmpty; the CheckCarBean payload is
                // not read.
                view.onStateCountEmpty();

            }
        });
    }
}
