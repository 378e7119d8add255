/*
 * Looks up a car by a VIN fragment through the OrderCarImpl model and reports to OrderCarView. A
 * successful response passes its payload to showCarOrder. An error first runs BaseObserver's own
 * handling and then calls showEmpty.
 */
package com.ixdenia.jac.station.business.diagnose;

import com.ixdenia.jac.station.net.bean.order.OrderCarResponse;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.order.car.OrderCarApi;
import app.order.car.OrderCarImpl;
import app.order.car.OrderCarView;

public class VehicleScanPresenter extends BasePresenter<OrderCarView, OrderCarApi> {

    public VehicleScanPresenter(OrderCarView view) {
        super(view);
    }

    @Override
    public OrderCarApi createModel() {
        return new OrderCarImpl();
    }

    public void requestCarByVin(String vinCode) {

        model.queryCarOrder(vinCode, new BaseObserver<OrderCarResponse>(this){
            @Override
            public void onSuccess(BaseResponse<OrderCarResponse> data) {

                // The payload goes to the view as is, and VehicleScanActivity reads the car id
                // from it.
                view.showCarOrder(data.getData());
            }

            @Override
            public void handleError(Throwable throwable, BaseResponse<OrderCarResponse> response) {
                // The base error handling runs first, and showEmpty then lets the scan screen
                // close.
                super.handleError(throwable, response);

                view.showEmpty();
            }
        });
    }
}
