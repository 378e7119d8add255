/*
 * Sends the UploadPointRequest to StationService.uploadRescuePoint through a service built from
 * ApiFactory.getRetrofit() on every call; no state is kept.
 */
package app.station.upload;

import com.ixdenia.jac.station.net.bean.order.UploadPointRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPointResponse;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class UploadPresenterImpl extends NoOpPresenter implements UploadPresenter {

    @Override
    public void uploadPoint(UploadPointRequest uploadPointRequest, BaseObserver<UploadPointResponse> observer) {
        // Subscribing starts the request, so the observer is the only place success or failure is
        // seen.
        ApiFactory.getRetrofit()
                .create(StationService.class)
                .uploadRescuePoint(uploadPointRequest)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }
}
