/*
 * Sends a cancel-rescue request through RescueCancelService and tells the view once BaseObserver
 * reports success.
 */
package com.ixdenia.jac.station.business.order.apply;

import com.ixdenia.jac.station.net.bean.order.CancelRescueRequest;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.order.rescue.RescueCancelService;
import app.order.rescue.RescueCancelServiceImpl;
import app.order.rescue.RescueCancelView;

public class CancelRescuePresenter extends BasePresenter<RescueCancelView, RescueCancelService> {
    public CancelRescuePresenter(RescueCancelView view) {
        super(view);
    }

    @Override
    public RescueCancelService createModel() {
        return new RescueCancelServiceImpl();
    }

    public void submitCancel(CancelRescueRequest request) {
        // No failure callback is overridden here, so the view hears back only on success.
        model.cancelRescue(request, new BaseObserver<Object>(this) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                view.onRescueCancelled();
            }
        });
    }
}
