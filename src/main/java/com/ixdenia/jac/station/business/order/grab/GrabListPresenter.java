/*
 * Presenter for the grab list that forwards a page request to a QueryOrderRepository model and
 * routes the outcome back to the view. On success the view gets the response data in
 * showOrderList; on error the base observer's handling runs first and then onOrderListFailed.
 */
package com.ixdenia.jac.station.business.order.grab;

import com.ixdenia.jac.station.net.bean.order.QueryOrderListRequest;
import com.ixdenia.jac.station.net.bean.order.QueryOrderListResponse;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.order.query.ui.QueryOrderRepository;
import app.order.query.ui.QueryOrderService;
import app.order.query.ui.QueryOrderView;

public class GrabListPresenter extends BasePresenter<QueryOrderView, QueryOrderService> {
    public GrabListPresenter(QueryOrderView view) {
        super(view);
    }

    @Override
    public QueryOrderService createModel() {
        return new QueryOrderRepository();
    }

    public void loadOrders(QueryOrderListRequest request) {
        model.queryOrderList(request, new BaseObserver<QueryOrderListResponse>(this, false) {
            @Override
            public void onSuccess(BaseResponse<QueryOrderListResponse> response) {
                // The unwrapped data object goes to the view, which reads its list, total and page
                // total.
                view.showOrderList(response.getData());
            }

            @Override
            public void handleError(Throwable e, BaseResponse<QueryOrderListResponse> baseResponse) {
                super.handleError(e, baseResponse);
                // The view must always hear about failures, because only its callbacks stop the
                // refresh spinners and roll back the page number.
                view.onOrderListFailed();
            }
        });
    }
}
