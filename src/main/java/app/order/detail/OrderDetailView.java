package app.order.detail;

import com.ixdenia.jac.station.net.bean.order.OrderDetailResponse;

import app.ui.mvp.MvpView;

/**
 * Declares one failure callback, onLoadFailed, alongside the success callbacks.
 */
public interface OrderDetailView extends MvpView {

    void showOrderDetail(OrderDetailResponse response);

    void onLoadFailed();

    void onHandOverSuccess();

    void hideContactDialog();
}
