/*
 * Submits a refusal for the refuse screen by passing the order code, text, device id and reason
 * code to the model's finishOrder call, and tells the view onFinishSuccess when it succeeds.
 */
package com.ixdenia.jac.station.business.order.refuse;

import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.order.finish.FinishPresenter;
import app.order.finish.FinishPresenterImpl;
import app.order.finish.FinishView;
import app.net.BaseObserver;

public class RefuseOrderPresenter extends BasePresenter<FinishView, FinishPresenter> {

    public RefuseOrderPresenter(FinishView view) {
        super(view);
    }

    @Override
    public FinishPresenter createModel() {
        return new FinishPresenterImpl();
    }

    public void submitRefuse(String woCode, String content, String mobileId, String reasonCode) {
        // Only success is overridden here, so errors go through the base observer's own handling
        // and the view gets no callback.
        model.finishOrder(woCode, content, mobileId, reasonCode, new BaseObserver<Object>(this) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                view.onFinishSuccess();
            }
        });
    }
}
