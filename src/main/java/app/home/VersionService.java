/*
 * Contract for three network calls: reading an order's status, confirming an order by id, and
 * listing versions, each delivering its result to the given observer.
 */
package app.home;

import com.ixdenia.jac.station.net.bean.VersionBean;
import com.ixdenia.jac.station.net.bean.order.FirstConfirmedResponse;

import java.util.List;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface VersionService extends PresenterContract {

    void fetchOrderStatus(String orderId,BaseObserver<FirstConfirmedResponse> callback);

    void confirmOrder(String orderId,BaseObserver<Object> callback);

    void fetchVersionList(BaseObserver<List<VersionBean>> callback);
}
