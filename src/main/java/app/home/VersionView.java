/*
 * Screen callbacks for showing a version, hiding progress, and showing an order's status together
 * with its id.
 */
package app.home;

import com.ixdenia.jac.station.net.bean.VersionBean;
import com.ixdenia.jac.station.net.bean.order.FirstConfirmedResponse;

import app.ui.mvp.MvpView;

public interface VersionView extends MvpView {

    void showVersion(VersionBean version);

    void hideProgress();

    void showOrderStatus(String orderId,FirstConfirmedResponse response);
}
