/*
 * View callbacks for showing a fetched order list or an error state.
 */
package app.order.list;

import com.ixdenia.jac.station.net.bean.order.OrderListResponse;

import app.ui.mvp.MvpView;

public interface OrderListView extends MvpView {
    void showOrderList(OrderListResponse data);
    void showError();
}
