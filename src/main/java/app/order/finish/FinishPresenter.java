/*
 * Declares one call that submits a work order's completion data and reports through an observer.
 */
package app.order.finish;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface FinishPresenter extends PresenterContract {
    void finishOrder(String woCode, String photoIds, String summarize, String checkResult, BaseObserver<Object> observer);
}
