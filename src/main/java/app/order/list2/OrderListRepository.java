/*
 * Serves the order list query by passing each request and observer unchanged to an OrderApiImpl
 * that each repository instance creates for itself and keeps in delegate.
 */
package app.order.list2;

import app.net.BaseObserver;
import app.ui.mvp.NoOpPresenter;
import data.order.OrderApi;
import data.order.OrderApiImpl;
import com.ixdenia.jac.station.net.bean.order.OrderListRequest;
import com.ixdenia.jac.station.net.bean.order.OrderListResponse;

public class OrderListRepository extends NoOpPresenter implements OrderListModel {

    public final OrderApi delegate = new OrderApiImpl();

    @Override
    public void queryOrderList(OrderListRequest request, BaseObserver<OrderListResponse> observer) {
        delegate.getOrderList(request, observer);
    }
}
