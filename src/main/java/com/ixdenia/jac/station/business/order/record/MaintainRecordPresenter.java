/*
 * Connects the record screen to the repair-history model. loadRepairHistory asks the model for one
 * page of a chassis number's history and routes the outcome back to the view. On success the
 * response's data goes to showRepairHistory; on error the base error handling runs and then
 * showEmpty is called.
 */
package com.ixdenia.jac.station.business.order.record;

import com.ixdenia.jac.station.net.bean.order.RepairHistoryResponse;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.order.repairhistory.RepairHistoryPresenter;
import app.order.repairhistory.RepairHistoryPresenterImpl;
import app.order.repairhistory.RepairHistoryView;
import app.net.BaseObserver;

public class MaintainRecordPresenter extends BasePresenter<RepairHistoryView, RepairHistoryPresenter> {

    public MaintainRecordPresenter(RepairHistoryView view) {
        super(view);
    }

    @Override
    public RepairHistoryPresenter createModel() {
        return new RepairHistoryPresenterImpl();
    }

    public void loadRepairHistory(String chassisNum, Integer page) {
        model.loadRepairHistory(chassisNum, page, new BaseObserver<RepairHistoryResponse>(this, false) {
            @Override
            public void handleError(Throwable e, BaseResponse<RepairHistoryResponse> response) {
                // Base handling runs first, then the view clears its list and stops its refresh
                // indicators.
                super.handleError(e, response);
                view.showEmpty();
            }

            @Override
            public void onSuccess(BaseResponse<RepairHistoryResponse> response) {
                view.showRepairHistory(response.getData());
            }
        });
    }
}
