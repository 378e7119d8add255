/*
 * Submits through the addFeedback endpoint with the shared schedulers, reporting to the caller's
 * observer.
 */
package app.register;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class RegisterServiceImpl extends NoOpPresenter implements RegisterService{

    @Override
    public void submitRegister(String phone,String feedback, BaseObserver<Object> subscriber) {
        ApiFactory.getRetrofit().create(StationService.class)
                .addFeedback(feedback,phone)
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(subscriber);
    }
}
