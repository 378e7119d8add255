/*
 * Sends a times rescue request through StationService's timesRescue call on a Retrofit client
 * built on each call, composing the SchedulerUtils transformer before subscribing the observer.
 */
package app.order.rescue;

import com.ixdenia.jac.station.net.bean.order.TimesRescueRequest;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class TimesRescueServiceImpl extends NoOpPresenter implements TimesRescueService {

    @Override
    public void applyTimesRescue(TimesRescueRequest request, BaseObserver<Object> observer) {
        ApiFactory.getRetrofit().create(StationService.class)
                .timesRescue(request)
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(observer);
    }
}
