/*
 * Fetches car data for an order through the StationService orderCar call;
 * OrderServiceImpl.loadOrderCar issues the same request chain.
 */
package app.order.orders;

import com.ixdenia.jac.station.net.bean.order.OrderCarResponse;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class OrderCarServiceImpl extends NoOpPresenter implements OrderCarService {

    @Override
    public void loadOrderCar(String orderCode, BaseObserver<OrderCarResponse> observer) {
        // The client is rebuilt on each call, and the request only starts when the observer
        // subscribes.
        ApiFactory.getRetrofit().create(StationService.class)
                .orderCar(orderCode)
                .compose(SchedulerUtils.<OrderCarResponse>applySchedulers())
                .subscribe(observer);
    }
}
