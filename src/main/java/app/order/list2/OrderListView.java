/*
 * Order list screen callbacks: show a loaded response, or react to a failed load.
 */
package app.order.list2;

import com.ixdenia.jac.station.net.bean.order.OrderListResponse;

import app.ui.mvp.MvpView;

public interface OrderListView extends MvpView {

    void showOrderList(OrderListResponse response);

    void onOrderListFailed();
}
