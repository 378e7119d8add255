/*
 * Declares loading an order's car data by order code, delivered as an OrderCarResponse to the
 * observer.
 */
package app.order.orders;

import com.ixdenia.jac.station.net.bean.order.OrderCarResponse;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface OrderCarService extends PresenterContract {

    void loadOrderCar(String orderCode, BaseObserver<OrderCarResponse> observer);
}
