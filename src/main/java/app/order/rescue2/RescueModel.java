/*
 * Declares one call that starts a rescue from a request object, reporting to an observer.
 */
package app.order.rescue2;

import com.ixdenia.jac.station.net.bean.order.RescueGoRequest;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface RescueModel extends PresenterContract {
    void goRescue(RescueGoRequest rescueGoRequest, BaseObserver<Object> observer);
}
