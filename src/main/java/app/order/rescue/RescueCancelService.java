/*
 * Declares one operation that sends a rescue cancellation request and reports the result to an
 * observer.
 */
package app.order.rescue;

import com.ixdenia.jac.station.net.bean.order.CancelRescueRequest;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface RescueCancelService extends PresenterContract {

    void cancelRescue(CancelRescueRequest request, BaseObserver<Object> observer);
}
