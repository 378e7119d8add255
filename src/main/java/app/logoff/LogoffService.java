/*
 * Contract for a single logoff request that reports through an observer.
 */
package app.logoff;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface LogoffService extends PresenterContract {

    /**
     * 注销
     */
    void logoff(BaseObserver<Object> callback);
}
