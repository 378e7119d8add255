package com.ixdenia.jac.station.business.order.add;

import com.ixdenia.jac.station.net.bean.order.OrderCarResponse;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.order.orders.OrderCarService;
import app.order.orders.OrderCarServiceImpl;
import app.order.orders.OrderCarView;

/**
 * Looks up a car by chassis number through OrderCarService and passes the result to the view.
 */
public class CheckVinPresenter extends BasePresenter<OrderCarView, OrderCarService> {
    public CheckVinPresenter(OrderCarView mvpView) {
        super(mvpView);
    }
    @Override
    public OrderCarService createModel() {
        return new OrderCarServiceImpl();
    }

    public void queryCarByVin(String vin){
        // Only a successful response reaches the view; failures get whatever BaseObserver
        // provides.
        model.loadOrderCar(vin, new BaseObserver<OrderCarResponse>(this) {
            @Override
            public void onSuccess(BaseResponse<OrderCarResponse> data) {
                view.showOrderCar(data.getData());
            }
        });
    }
}
