/*
 * Carries out DraneLiaApi with one StationService call, getNearbyCars. It holds no state, and the
 * lifecycle methods come from NoOpPresenter.
 */
package net.dranelia;

import com.ixdenia.jac.station.net.bean.dranelia.DraneLiaRequest;
import com.ixdenia.jac.station.net.bean.dranelia.DraneLiaResponse;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class DraneLiaApiImpl extends NoOpPresenter implements DraneLiaApi{

    @Override
    public void requestDraneLia(DraneLiaRequest request, BaseObserver<DraneLiaResponse> observer) {
        // Here the transformer's type is inferred from the chained call rather than written out.
        // The request is sent when the observer subscribes.
        ApiFactory.getRetrofit().create(StationService.class).getNearbyCars(request).
                compose(SchedulerUtils.applySchedulers()).subscribe(observer);
    }
}
