/*
 * Connects the result screen to OrderListApi. loadOrders asks the model for one page of orders by
 * vin and page number and forwards the outcome to the view. The data of a successful response goes
 * to showOrderList. On failure, the base observer's handling runs first and then showError is
 * called.
 */
package com.ixdenia.jac.station.business.fastsearch;

import com.ixdenia.jac.station.net.bean.order.OrderListResponse;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.order.list.OrderListApi;
import app.order.list.OrderListImpl;
import app.order.list.OrderListView;
import app.net.BaseObserver;

public class FastSearchResultPresenter extends BasePresenter<OrderListView, OrderListApi> {
    public FastSearchResultPresenter(OrderListView view) {
        super(view);
    }

    @Override
    public OrderListApi createModel() {
        return new OrderListImpl();
    }

    //底盘号、页码
    public void loadOrders(String vin, Integer pageIndex) {
        ((OrderListApi) model).queryOrderList(vin, pageIndex, new BaseObserver<OrderListResponse>(this, false) {
            @Override
            public void onSuccess(BaseResponse<OrderListResponse> response) {
                ((OrderListView) view).showOrderList(response.getData());
            }

            @Override
            public void handleError(Throwable e, BaseResponse<OrderListResponse> response) {
                // The base error handling runs before the view is told, so the view's reset
                // happens last.
                super.handleError(e, response);
                ((OrderListView) view).showError();
            }
        });
    }
}
