/*
 * Declares one operation that sends a times rescue request and reports the result to an observer.
 */
package app.order.rescue;

import com.ixdenia.jac.station.net.bean.order.TimesRescueRequest;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface TimesRescueService extends PresenterContract {

    void applyTimesRescue(TimesRescueRequest request, BaseObserver<Object> observer);
}
