/*
 * Declares two ways to close a work order: from code, remarks and a path, or from a prepared
 * ApplyCloseWoRequest.
 */
package app.order.rescue;

import com.ixdenia.jac.station.net.bean.order.ApplyCloseWoRequest;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface WorkOrderCloseService extends PresenterContract {
    void closeWorkOrder(String woCode, String woRemarks, String path, BaseObserver<Object> observer);
    void applyCloseWorkOrder(ApplyCloseWoRequest request, BaseObserver<Object> observer);
}
