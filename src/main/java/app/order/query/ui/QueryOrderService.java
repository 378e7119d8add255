/*
 * Contract for running an order query. The request is sent and the QueryOrderListResponse is
 * delivered to the given BaseObserver.
 */
package app.order.query.ui;

import app.net.BaseObserver;
import com.ixdenia.jac.station.net.bean.order.QueryOrderListRequest;
import com.ixdenia.jac.station.net.bean.order.QueryOrderListResponse;

import app.ui.mvp.PresenterContract;

public interface QueryOrderService extends PresenterContract {

    void queryOrderList(QueryOrderListRequest request, BaseObserver<QueryOrderListResponse> observer);
}
