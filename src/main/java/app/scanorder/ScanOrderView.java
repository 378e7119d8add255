/*
 * View callbacks for the scan-order screen: show a lookup result and hide the loading indicator.
 */
package app.scanorder;

import com.ixdenia.jac.station.net.bean.order.ScanOrderResponse;

import app.ui.mvp.MvpView;

public interface ScanOrderView extends MvpView {

    void showScanOrder(ScanOrderResponse response);

    void dismissLoading();
}
