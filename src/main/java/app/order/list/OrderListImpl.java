/*
 * Fetches the order list by forwarding both values unchanged to StationService.scanWorkOrderList
 * on a fresh service proxy. It applies the shared scheduler transformer and subscribes the
 * caller's observer; the boxed diagnoseStatus is passed on as given, null included.
 */
package app.order.list;

import com.ixdenia.jac.station.net.bean.order.OrderListResponse;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class OrderListImpl extends NoOpPresenter implements OrderListApi {
    @Override
    public void queryOrderList(String dispatchWorkState, Integer diagnoseStatus, BaseObserver<OrderListResponse> callback) {
        ApiFactory.getRetrofit()
                .create(StationService.class)
                .scanWorkOrderList(dispatchWorkState, diagnoseStatus)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }
}
