/*
 * Sends a second-trip request through TimesRescueServiceImpl and calls the view's
 * onTimesRescueDone only when the response succeeds; failures are left to BaseObserver's own
 * handling.
 */
package com.ixdenia.jac.station.business.order.apply;

import com.ixdenia.jac.station.net.bean.order.TimesRescueRequest;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.order.rescue.TimesRescueServiceImpl;
import app.order.rescue.TimesRescueService;
import app.order.rescue.TimesRescueView;

public class TimesRescuePresenter extends BasePresenter<TimesRescueView, TimesRescueService> {

    public TimesRescuePresenter(TimesRescueView view) {
        super(view);
    }

    @Override
    public TimesRescueService createModel() {
        return new TimesRescueServiceImpl();
    }

    /**
     * Takes a request the activity has already built and checked; nothing is validated here.
     */
    public void submitTimesRescue(TimesRescueRequest request) {
        model.applyTimesRescue(request, new BaseObserver<Object>(this) {

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                view.onTimesRescueDone();
            }
        });
    }
}
