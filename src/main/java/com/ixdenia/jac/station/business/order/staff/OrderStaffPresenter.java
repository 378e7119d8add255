/*
 * Presenter connecting the staff screen to StaffModel. loadStaffList fetches staff and hands the
 * response data to showStaffList. assignStaff sends the work order code and user id to acceptOrder
 * and calls onAcceptSuccess when the call succeeds. Both handleError overrides only delegate to
 * BaseObserver, so failures never reach the view through these callbacks.
 */
package com.ixdenia.jac.station.business.order.staff;

import com.ixdenia.jac.station.net.bean.order.StaffItemBean;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.order.staff.StaffModel;
import app.order.staff.StaffModelImpl;
import app.order.staff.StaffView;

import java.util.List;

public class OrderStaffPresenter extends BasePresenter<StaffView, StaffModel> {

    @Override
    public StaffModel createModel() {
        return new StaffModelImpl();
    }

    public OrderStaffPresenter(StaffView view) {
        super(view);
    }

    public void loadStaffList() {
        model.loadStaffList(new BaseObserver<List<StaffItemBean>>(this) {
            @Override
            public void handleError(Throwable error, BaseResponse<List<StaffItemBean>> response) {
                super.handleError(error, response);
            }

            @Override
            public void onSuccess(BaseResponse<List<StaffItemBean>> response) {
                // The data may be null; showStaffList ignores null and empty lists.
                view.showStaffList(response.getData());
            }
        });
    }

    public void assignStaff(String code, String userId) {
        model.acceptOrder(code, userId, new BaseObserver<Object>(this) {
            @Override
            public void handleError(Throwable error, BaseResponse<Object> response) {
                super.handleError(error, response);
            }

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // The response body is not inspected; success alone closes the screen.
                view.onAcceptSuccess();
            }
        });
    }
}
