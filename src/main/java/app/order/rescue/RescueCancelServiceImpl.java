/*
 * Cancels a rescue by sending the request to StationService's cancelRescue call, applying the
 * SchedulerUtils transformer, then subscribing the caller's observer, which starts the request.
 */
package app.order.rescue;

import com.ixdenia.jac.station.net.bean.order.CancelRescueRequest;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class RescueCancelServiceImpl extends NoOpPresenter implements RescueCancelService {

    @Override
    public void cancelRescue(CancelRescueRequest request, BaseObserver<Object> observer) {
        ApiFactory.getRetrofit().create(StationService.class)
                .cancelRescue(request)
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(observer);
    }
}
