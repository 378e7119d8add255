/*
 * Connects the order screen to OrderService. Each method makes one service call with a
 * BaseObserver tied to this presenter and, on success, hands the response's data to the matching
 * OrderView callback. Only the unfinished-order check adds its own error handling; it is also the
 * step that lets the view go on to create the order.
 */
package com.ixdenia.jac.station.business.order.add;

import com.ixdenia.jac.station.net.bean.order.AddOrderRequest;
import com.ixdenia.jac.station.net.bean.order.MaintenanceItem;
import com.ixdenia.jac.station.net.bean.order.OrderCarResponse;
import com.ixdenia.jac.station.net.bean.order.UnfinishedOrderBean;
import com.ixdenia.jac.station.net.bean.order.UnfinishedOrderRequest;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.order.orders.OrderService;
import app.order.orders.OrderServiceImpl;
import app.order.orders.OrderView;
import d.s.a.util.ToastUtils;

import java.util.List;

public class AddOrderPresenter extends BasePresenter<OrderView, OrderService> {
    public AddOrderPresenter(OrderView mvpView) {
        super(mvpView);
    }

    @Override
    public OrderService createModel() {
        return new OrderServiceImpl();
    }

    public void loadMaintenanceItems(){
        model.loadMaintenanceItem(new BaseObserver<MaintenanceItem>(this) {
            @Override
            public void onSuccess(BaseResponse<MaintenanceItem> data) {
                view.showMaintenanceItem(data.getData());
            }
        });
    }

    public void queryCarByVin(String vin){
        model.loadOrderCar(vin, new BaseObserver<OrderCarResponse>(this) {
            @Override
            public void onSuccess(BaseResponse<OrderCarResponse> data) {
                view.showOrderCar(data.getData());
            }
        });
    }

    public void createOrder(AddOrderRequest mAddOrder){
        // Only success reaches the view, which shows a toast and closes the screen.
        model.addOrder(mAddOrder, new BaseObserver<Object>(this) {
            @Override
            public void onSuccess(BaseResponse<Object> data) {
                view.onEmptyResult();
            }
        });
    }

    /**
     * Sends vin as the chassis number. On success the view chooses whether to submit. On error the
     * base handling runs, then the exception message is toasted, and no order is sent.
     */
    public void checkUnfinishedOrders(String vin){
        UnfinishedOrderRequest request = new UnfinishedOrderRequest();
        request.setChassisNum(vin);
        model.loadUnfinishedOrders(request, new BaseObserver<List<UnfinishedOrderBean>>(this) {
            @Override
            public void handleError(Throwable e, BaseResponse<List<UnfinishedOrderBean>> baseResponse) {
                super.handleError(e, baseResponse);
                ToastUtils.showAppToast(e.getMessage());
            }

            @Override
            public void onSuccess(BaseResponse<List<UnfinishedOrderBean>> data) {
                view.showUnfinishedOrders(data.getData());
            }
        });
    }
}
