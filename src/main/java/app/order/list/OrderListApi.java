/*
 * Contract for fetching an order list for a given dispatch work state and diagnose status,
 * answered through the observer.
 */
package app.order.list;

import com.ixdenia.jac.station.net.bean.order.OrderListResponse;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface OrderListApi extends PresenterContract {
    void queryOrderList(String dispatchWorkState, Integer diagnoseStatus, BaseObserver<OrderListResponse> callback);
}
