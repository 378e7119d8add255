/*
 * Implements each contract call the same way: get the StationService client from the shared
 * Retrofit instance, call one endpoint, apply the shared scheduler transformer, and subscribe the
 * caller's observer. Results and errors reach the caller only through that observer.
 */
package app.home;

import com.ixdenia.jac.station.net.bean.VersionBean;
import com.ixdenia.jac.station.net.bean.order.FirstConfirmedResponse;

import java.util.List;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class VersionServiceImpl extends NoOpPresenter implements VersionService {
    @Override
    public void fetchOrderStatus(String orderId,BaseObserver<FirstConfirmedResponse> callback) {
        ApiFactory.getRetrofit().create(StationService.class)
                .getFirstConfirmed(orderId)
                .compose(SchedulerUtils.<FirstConfirmedResponse>applySchedulers())
                .subscribe(callback);
    }

    /**
     * Confirms the order by id through the submitFirstExchange endpoint, and the observer receives
     * an untyped Object result.
     */
    @Override
    public void confirmOrder(String orderId,BaseObserver<Object> callback) {
        ApiFactory.getRetrofit().create(StationService.class)
                  .submitFirstExchange(orderId)
                  .compose(SchedulerUtils.<Object>applySchedulers())
                  .subscribe(callback);
    }

    @Override
    public void fetchVersionList(BaseObserver<List<VersionBean>> callback) {
        ApiFactory.getRetrofit().create(StationService.class)
                .getAppVersions("service_version","1")
                .compose(SchedulerUtils.<List<VersionBean>>applySchedulers())
                .subscribe(callback);
    }
}
