/*
 * Fetches a car order by passing the code straight to StationService.orderCar on a new service
 * proxy. The shared scheduler transformer is applied, and the result or error goes to the caller's
 * observer.
 */
package app.order.car;

import com.ixdenia.jac.station.net.bean.order.OrderCarResponse;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class OrderCarImpl extends NoOpPresenter implements OrderCarApi {
    @Override
    public void queryCarOrder(String code, BaseObserver<OrderCarResponse> callback) {
        ApiFactory.getRetrofit()
                .create(StationService.class)
                .orderCar(code)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }
}
