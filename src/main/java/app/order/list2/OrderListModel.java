/*
 * Declares the order list query. A request goes in and the OrderListResponse is delivered to the
 * given BaseObserver.
 */
package app.order.list2;

import app.net.BaseObserver;
import com.ixdenia.jac.station.net.bean.order.OrderListRequest;
import com.ixdenia.jac.station.net.bean.order.OrderListResponse;

import app.ui.mvp.PresenterContract;

public interface OrderListModel extends PresenterContract {

    void queryOrderList(OrderListRequest request, BaseObserver<OrderListResponse> observer);
}
