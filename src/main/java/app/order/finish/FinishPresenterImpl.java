/*
 * Forwards finishOrder's arguments unchanged to submitInspection on an OrderApiImpl owned by this
 * presenter; the caller gets results only through the observer it passes along.
 */
package app.order.finish;

import app.net.BaseObserver;
import data.order.OrderApi;
import data.order.OrderApiImpl;
import app.ui.mvp.NoOpPresenter;

public class FinishPresenterImpl extends NoOpPresenter implements FinishPresenter {

    public final OrderApi dataSource = new OrderApiImpl();

    @Override
    public void finishOrder(String woCode, String photoIds, String summarize, String checkResult, BaseObserver<Object> observer) {
        dataSource.submitInspection(woCode, photoIds, summarize, checkResult, observer);
    }
}
