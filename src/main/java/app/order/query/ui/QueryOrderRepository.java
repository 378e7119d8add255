/*
 * Runs the order query against the server. Each call builds a StationService proxy from
 * ApiFactory's Retrofit instance, sends the request through queryOrderList, composes the stream
 * with SchedulerUtils.applySchedulers and subscribes the caller's observer.
 */
package app.order.query.ui;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;
import com.ixdenia.jac.station.net.bean.order.QueryOrderListRequest;
import com.ixdenia.jac.station.net.bean.order.QueryOrderListResponse;

public class QueryOrderRepository extends NoOpPresenter implements QueryOrderService {

    @Override
    public void queryOrderList(QueryOrderListRequest request, BaseObserver<QueryOrderListResponse> observer) {
        ApiFactory.getRetrofit().create(StationService.class)
                .queryOrderList(request)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }
}
