/*
 * Sends three repair-order requests through a RepairOrderModel and reports each result to a
 * RepairOrderView: ending a repair, loading a repair record by id and type, and loading the
 * unfinished orders of one chassis number. Each method returns at once. The answer comes back
 * later through callbacks on an anonymous BaseObserver built with this presenter, and the view is
 * changed only from those callbacks.
 */
package com.ixdenia.jac.station.business.order.maintain;

import com.ixdenia.jac.station.net.bean.order.EndRepairRequest;
import com.ixdenia.jac.station.net.bean.order.RepairRecordResponse;
import com.ixdenia.jac.station.net.bean.order.UnfinishedOrderBean;
import com.ixdenia.jac.station.net.bean.order.UnfinishedOrderRequest;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.repair.order.presenter.RepairOrderModel;
import app.repair.order.presenter.RepairOrderService;
import app.repair.order.presenter.RepairOrderView;
import app.net.BaseObserver;

import java.util.List;

public class MaintainListPresenter extends BasePresenter<RepairOrderView, RepairOrderService> {


    public MaintainListPresenter(RepairOrderView view) {
        super(view);
    }




    @Override
    public RepairOrderService createModel() {
        // Each call creates a new RepairOrderModel, the RepairOrderService implementation this
        // presenter is typed with.
        return new RepairOrderModel();
    }



    /**
     * 完成维修
     */
    public void endRepair(EndRepairRequest request) {

        // On success the view only gets onRepairEnded(). Failures get just the base observer's
        // error handling.
        model.endRepair(request, new BaseObserver<Object>(this) {
            @Override
            public void handleError(Throwable t, BaseResponse<Object> response) {
                super.handleError(t, response);
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                view.onRepairEnded();

            }
        });
    }


    /**
     * 获取维破损修记录
     */
    public void loadRepairRecord(String id,Integer type) {

        // The id and type go to the model unchanged, and on success the unwrapped response data is
        // handed straight to showRepairRecord without checks.
        model.getRepairRecord(id,type, new BaseObserver<RepairRecordResponse>(this) {
            @Override
            public void handleError(Throwable t, BaseResponse<RepairRecordResponse> response) {
                super.handleError(t, response);
                // A failed record load calls onRepairRecordFailed() on the view, after the base
                // error handling has run.
                view.onRepairRecordFailed();
            }

            @Override
            public void onSuccess(BaseResponse<RepairRecordResponse> response) {

                view.showRepairRecord(response.getData());
            }
        });
    }

    /**
     *加载未完成订单
     * @param chassisNo  车架号
     */
    public void loadUnfinishedOrders(String chassisNo){
        // The chassis number is wrapped in a new request object built for this one call.
        UnfinishedOrderRequest request = new UnfinishedOrderRequest();
        request.setChassisNum(chassisNo);
        model.getUnfinishedOrders(request, new BaseObserver<List<UnfinishedOrderBean>>(this,true) {
            @Override
            public void onSuccess(BaseResponse<List<UnfinishedOrderBean>> response) {
                // Exactly one view callback runs on success. A non-empty list, such as two orders,
                // goes to showUnfinishedOrders, and an empty list calls showNoOrders instead. No
                // handleError override exists here, so a failure reaches neither.
                if (!response.getData().isEmpty()){
                    view.showUnfinishedOrders(response.getData());
                }else {
                    view.showNoOrders();
                }
            }
        });
    }


}
