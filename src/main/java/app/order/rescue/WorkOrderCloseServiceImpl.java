/*
 * Forwards both close operations to a per-instance OrderApi: the direct close maps to
 * submitOrderInfo with its three strings, and the request form maps to applyCloseWo.
 */
package app.order.rescue;

import com.ixdenia.jac.station.net.bean.order.ApplyCloseWoRequest;

import app.net.BaseObserver;
import app.ui.mvp.NoOpPresenter;
import data.order.OrderApi;
import data.order.OrderApiImpl;

public class WorkOrderCloseServiceImpl extends NoOpPresenter implements WorkOrderCloseService {

    public final OrderApi orderApi = new OrderApiImpl();

    @Override
    public void closeWorkOrder(String woCode, String woRemarks, String path, BaseObserver<Object> observer) {
        // Arguments pass through in the same order: code, remarks, path.
        orderApi.submitOrderInfo(woCode, woRemarks, path, observer);
    }

    @Override
    public void applyCloseWorkOrder(ApplyCloseWoRequest request, BaseObserver<Object> observer) {
        orderApi.applyCloseWo(request, observer);
    }
}
