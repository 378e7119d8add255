/*
 * Sends an end-repair request through EndRepairModel and reports success back to its view.
 * submitEndRepair hands the model the request and a BaseObserver tied to this presenter. Errors
 * get only the base observer's handling. Success calls view.cancel(), which in EndRepairActivity
 * shows a toast and closes with RESULT_OK.
 */
package com.ixdenia.jac.station.business.order.maintain;

import com.ixdenia.jac.station.net.bean.order.EndRepairRequest;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.repair.order.presenter.EndRepairModel;
import app.repair.order.presenter.EndRepairService;
import app.repair.order.presenter.RepairService;

public class EndRepairPresenter extends BasePresenter<RepairService, EndRepairService> {

    public EndRepairPresenter(RepairService view) {
        super(view);
    }

    @Override
    public EndRepairService createModel() {
        return new EndRepairModel();
    }

    public void submitEndRepair(EndRepairRequest request){
        model.endRepair(request, new BaseObserver<Object>(this) {
            @Override
            public void handleError(Throwable throwable, BaseResponse<Object> errorResponse) {
                super.handleError(throwable, errorResponse);
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                view.cancel();
            }
        });
    }

}
