/*
 * Declares two queries whose results come back through a BaseObserver callback rather than as
 * return values: order-state counts, and a car check made with an auth string.
 */
package app.home.fragments;

import com.ixdenia.jac.station.net.bean.CheckCarBean;
import com.ixdenia.jac.station.net.bean.order.OrderStateCountResponse;

import app.ui.mvp.PresenterContract;
import app.net.BaseObserver;

public interface OrderCountView extends PresenterContract {

    void queryOrderStateCount(BaseObserver<OrderStateCountResponse> observer);

    void queryCheckCar(String auth, BaseObserver<CheckCarBean> observer);
}
