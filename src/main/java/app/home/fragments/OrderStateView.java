/*
 * Callbacks for the order-state count query: show the returned counts, or handle an empty result.
 */
package app.home.fragments;

import com.ixdenia.jac.station.net.bean.order.OrderStateCountResponse;

import app.ui.mvp.MvpView;

public interface OrderStateView extends MvpView {

    /**
     * 显示首页工单状态统计数
     */
    void showOrderStateCount(OrderStateCountResponse countResponse);

    void onStateCountEmpty();

}
