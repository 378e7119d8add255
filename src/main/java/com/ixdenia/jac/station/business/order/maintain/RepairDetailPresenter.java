/*
 * Loads the detail of one repair order, identified by a repair id and an order id, through a
 * RepairDetailModel and hands the result to a RepairDetailView. Success passes the response data
 * to showRepairDetail. A failure runs only the base observer's error handling, so the view gets no
 * failure callback.
 */
package com.ixdenia.jac.station.business.order.maintain;

import com.ixdenia.jac.station.net.bean.order.RepairDetailResponse;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.repair.order.presenter.RepairDetailModel;
import app.repair.order.presenter.RepairDetailService;
import app.repair.order.presenter.RepairDetailView;
import app.net.BaseObserver;

/**
 * 描述：维修单详情
 */
public class RepairDetailPresenter extends BasePresenter<RepairDetailView,RepairDetailService> {

    public RepairDetailPresenter(RepairDetailView view) {
        super(view);
    }

    @Override
    public RepairDetailService createModel() {
        return new RepairDetailModel();
    }

    public void loadRepairDetail(String repairId,String orderId){

        // Both ids are passed to the model unchanged.
        model.getRepairDetail(repairId, orderId, new BaseObserver<RepairDetailResponse>(this) {
            @Override
            public void handleError(Throwable t, BaseResponse<RepairDetailResponse> response) {
                super.handleError(t, response);

            }

            @Override
            public void onSuccess(BaseResponse<RepairDetailResponse> response) {

                view.showRepairDetail(response.getData());
            }
        });
    }


}
