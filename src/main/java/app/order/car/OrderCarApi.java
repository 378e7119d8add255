/*
 * Contract for fetching a car order by a code string, answered asynchronously through the
 * observer.
 */
package app.order.car;

import com.ixdenia.jac.station.net.bean.order.OrderCarResponse;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface OrderCarApi extends PresenterContract {
    void queryCarOrder(String code, BaseObserver<OrderCarResponse> callback);
}
