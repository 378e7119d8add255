/*
 * Query screen callbacks: show the returned order list, or handle a failed query.
 */
package app.order.query.ui;

import com.ixdenia.jac.station.net.bean.order.QueryOrderListResponse;

import app.ui.mvp.MvpView;

public interface QueryOrderView extends MvpView {

    void showOrderList(QueryOrderListResponse response);

    void onOrderListFailed();
}
