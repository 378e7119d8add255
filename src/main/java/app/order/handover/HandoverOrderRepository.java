/*
 * Implements the handover operations. On every call it builds a StationService proxy through
 * Retrofit's create on ApiFactory's Retrofit instance, composes the returned stream with
 * SchedulerUtils.applySchedulers and subscribes the caller's observer.
 */
package app.order.handover;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;
import com.ixdenia.jac.station.net.bean.order.HandoverOrderBean;
import com.ixdenia.jac.station.net.bean.order.HandoverOrderRequest;

import java.util.List;

public class HandoverOrderRepository extends NoOpPresenter implements HandoverOrderModel {

    @Override
    public void queryHandoverOrders(BaseObserver<List<HandoverOrderBean>> observer) {
        // The order list comes from the service's getAreaServices call. Nothing is cached, so each
        // call sends a fresh request.
        ApiFactory.getRetrofit().create(StationService.class)
                .getAreaServices()
                .compose(SchedulerUtils.<List<HandoverOrderBean>>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void submitHandover(HandoverOrderRequest request, BaseObserver<Object> observer) {
        ApiFactory.getRetrofit().create(StationService.class)
                .handOverOrder(request)
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(observer);
    }
}
