/*
 * Ends a repair by handing the request and observer straight to an OrderApiImpl held for the
 * model's lifetime. The result reaches the caller only through the observer.
 */
package app.repair.order.presenter;

import app.ui.mvp.NoOpPresenter;
import app.net.BaseObserver;
import data.order.OrderApi;
import data.order.OrderApiImpl;

import com.ixdenia.jac.station.net.bean.order.EndRepairRequest;

public class EndRepairModel extends NoOpPresenter implements EndRepairService {
    public final OrderApi orderApi = new OrderApiImpl();

    @Override
    public void endRepair(EndRepairRequest request, BaseObserver<Object> observer) {
        orderApi.endRepair(request, observer);
    }
}
