/*
 * Runs four order requests without keeping any state. Each method creates a StationService client
 * from ApiFactory's Retrofit instance, calls one endpoint and composes the SchedulerUtils
 * transformer typed to that endpoint's result. Subscribing the caller's observer is the last step
 * and is what sends the request.
 */
package app.order.orders;

import com.ixdenia.jac.station.net.bean.order.AddOrderRequest;
import com.ixdenia.jac.station.net.bean.order.MaintenanceItem;
import com.ixdenia.jac.station.net.bean.order.OrderCarResponse;
import com.ixdenia.jac.station.net.bean.order.UnfinishedOrderBean;
import com.ixdenia.jac.station.net.bean.order.UnfinishedOrderRequest;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

import java.util.List;

/**
 * OrderService接口的实现，和数据I/O相关
 */
public class OrderServiceImpl extends NoOpPresenter implements OrderService {
    @Override
    public void loadOrderCar(String orderCode, BaseObserver<OrderCarResponse> observer) {
        // Same request chain as OrderCarServiceImpl.loadOrderCar, so both classes reach the
        // orderCar endpoint with the order code as given.
        ApiFactory.getRetrofit().create(StationService.class)
                .orderCar(orderCode)
                .compose(SchedulerUtils.<OrderCarResponse>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void addOrder(AddOrderRequest request, BaseObserver<Object> observer) {
        ApiFactory.getRetrofit().create(StationService.class)
                .addOrder(request)
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void loadMaintenanceItem(BaseObserver<MaintenanceItem> observer) {
        ApiFactory.getRetrofit().create(StationService.class)
                .getMaintenanceItems()
                .compose(SchedulerUtils.<MaintenanceItem>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void loadUnfinishedOrders(UnfinishedOrderRequest request, BaseObserver<List<UnfinishedOrderBean>> observer) {
        // The transformer is typed as a List of UnfinishedOrderBean so it matches the observer's
        // list type.
        ApiFactory.getRetrofit().create(StationService.class)
                .getUnfinishedOrders(request)
                .compose(SchedulerUtils.<List<UnfinishedOrderBean>>applySchedulers())
                .subscribe(observer);
    }
}
