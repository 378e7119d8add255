/*
 * View callbacks for showing a fetched car order, or an empty state instead.
 */
package app.order.car;

import com.ixdenia.jac.station.net.bean.order.OrderCarResponse;

import app.ui.mvp.MvpView;

public interface OrderCarView extends MvpView {
    void showCarOrder(OrderCarResponse data);
    void showEmpty();
}
