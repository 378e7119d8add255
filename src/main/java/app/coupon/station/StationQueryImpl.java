/*
 * Runs the station query by calling StationService.queryStationAreaList on a fresh service proxy
 * with the request forwarded unchanged. It applies the shared scheduler transformer and subscribes
 * the caller's observer, which then receives the station list or the failure.
 */
package app.coupon.station;

import com.ixdenia.jac.station.net.bean.coupon.QueryStationRequest;
import com.ixdenia.jac.station.net.bean.coupon.QueryStationResponse;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

import java.util.List;

public class StationQueryImpl extends NoOpPresenter implements StationQueryApi {
    @Override
    public void queryStations(QueryStationRequest request, BaseObserver<List<QueryStationResponse>> callback) {
        ApiFactory.getRetrofit()
                .create(StationService.class)
                .queryStationAreaList(request)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }
}
