/*
 * Relays the apply screen's two requests to WorkOrderCloseService. submitClose sends an
 * ApplyCloseWoRequest through applyCloseWorkOrder. submitModify passes the order code, reason and
 * device id to closeWorkOrder. Each success goes to its own view callback.
 */
package com.ixdenia.jac.station.business.order.apply;

import com.ixdenia.jac.station.net.bean.order.ApplyCloseWoRequest;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.order.rescue.WorkOrderCloseService;
import app.order.rescue.WorkOrderCloseServiceImpl;
import app.order.rescue.WorkOrderCloseView;

public class OrderApplyPresenter extends BasePresenter<WorkOrderCloseView, WorkOrderCloseService> {
    public OrderApplyPresenter(WorkOrderCloseView view) {
        super(view);
    }

    @Override
    public WorkOrderCloseService createModel() {
        return new WorkOrderCloseServiceImpl();
    }

    public void submitClose(ApplyCloseWoRequest request) {
        model.applyCloseWorkOrder(request, new BaseObserver<Object>(this) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                view.onCloseSuccess();
            }
        });
    }

    public void submitModify(String woCode, String reason, String deviceId) {
        // A successful modify request reports through onCloseFailed, which the apply screen
        // handles as modify success.
        model.closeWorkOrder(woCode, reason, deviceId, new BaseObserver<Object>(this) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                view.onCloseFailed();
            }
        });
    }
}
