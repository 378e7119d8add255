/*
 * Declares the one view callback that displays a loaded OrderCarResponse.
 */
package app.order.orders;

import com.ixdenia.jac.station.net.bean.order.OrderCarResponse;

import app.ui.mvp.MvpView;

public interface OrderCarView extends MvpView {

    void showOrderCar(OrderCarResponse response);
}
