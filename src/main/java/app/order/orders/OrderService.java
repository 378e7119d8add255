/*
 * Declares the order operations: loading car data by order code, adding an order, fetching
 * maintenance items and listing unfinished orders for a request, each answering through a typed
 * observer.
 */
package app.order.orders;

import com.ixdenia.jac.station.net.bean.order.AddOrderRequest;
import com.ixdenia.jac.station.net.bean.order.MaintenanceItem;
import com.ixdenia.jac.station.net.bean.order.OrderCarResponse;
import com.ixdenia.jac.station.net.bean.order.UnfinishedOrderBean;
import com.ixdenia.jac.station.net.bean.order.UnfinishedOrderRequest;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

import java.util.List;

public interface OrderService extends PresenterContract {
    void loadOrderCar(String orderCode, BaseObserver<OrderCarResponse> observer);

    void addOrder(AddOrderRequest request, BaseObserver<Object> observer);

    /**
     * Takes no input; the result comes back typed as a single MaintenanceItem.
     */
    void loadMaintenanceItem(BaseObserver<MaintenanceItem> observer);

    void loadUnfinishedOrders(UnfinishedOrderRequest request, BaseObserver<List<UnfinishedOrderBean>> observer);
}
