/*
 * Connects the order list screen to its model. loadOrderList sends the request, passes a
 * successful response's data to showOrderList and, after the default error handling, calls
 * onOrderListFailed.
 */
package com.ixdenia.jac.station.business.order.list;

import com.ixdenia.jac.station.net.bean.order.OrderListRequest;
import com.ixdenia.jac.station.net.bean.order.OrderListResponse;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.order.list2.OrderListModel;
import app.order.list2.OrderListRepository;
import app.order.list2.OrderListView;

public class OrderListPresenter extends BasePresenter<OrderListView, OrderListModel> {

    public OrderListPresenter(OrderListView viewRef) {
        super(viewRef);
    }


    @Override
    public OrderListModel createModel() {
        return new OrderListRepository();
    }

    /**
     * Success data goes to showOrderList without a result-code check. Paging and list state are
     * kept entirely by the view.
     */
    public void loadOrderList(OrderListRequest request) {
        model.queryOrderList(request, new BaseObserver< OrderListResponse >(this, false) {
            @Override
            public void onSuccess(
                    BaseResponse< OrderListResponse > response
            ) {
                view.showOrderList(response.getData());
            }

            @Override
            public void handleError(
                    Throwable e,
                    BaseResponse< OrderListResponse > errorResponse
            ) {
                super.handleError(e, errorResponse);
                // After the default error handling, onOrderListFailed empties the list on the view.
                view.onOrderListFailed();
            }

        });
    }
}
