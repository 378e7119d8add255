/*
 * Supplies two network calls: order state counts through an OrderApiImpl repository, and vehicle
 * condition by chassis number through a Retrofit StationService.
 */
package app.home.fragments;

import com.ixdenia.jac.station.net.bean.CheckCarBean;
import com.ixdenia.jac.station.net.bean.order.OrderStateCountResponse;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;
import data.order.OrderApi;
import data.order.OrderApiImpl;

public class HomeModel extends NoOpPresenter implements OrderCountView {

    public final OrderApi repository = new OrderApiImpl();

    @Override
    public void queryOrderStateCount(BaseObserver<OrderStateCountResponse> observer) {
        repository.getOrderStateCount(observer);
    }


    @Override
    public void queryCheckCar(String chassisNumber, BaseObserver<CheckCarBean> observer) {
        // applySchedulers is composed before subscribe, so the observer receives results on the
        // schedulers it sets.
        ApiFactory.getRetrofit().create(StationService.class).getChassisVehicleCondition(chassisNumber)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }
}
