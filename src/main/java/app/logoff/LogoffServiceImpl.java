/*
 * Calls the logout endpoint on the shared Retrofit client, applies the shared schedulers, and
 * delivers the untyped result to the caller's observer.
 */
package app.logoff;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class LogoffServiceImpl extends NoOpPresenter implements LogoffService {
    @Override
    public void logoff(BaseObserver<Object> callback) {
        ApiFactory.getRetrofit().create(StationService.class)
                .logout()
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(callback);
    }
}
