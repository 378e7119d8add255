/*
 * Loads system-ticket coupons for a request object through the model and passes the view the item
 * list, the page count and the total count. On any error, base handling runs first and then the
 * view is shown empty.
 */
package com.ixdenia.jac.station.business.coupon.coupon_record;

import app.net.BaseObserver;
import app.coupon.ticket.SystemTicketModel;
import app.coupon.ticket.SystemTicketModelImpl;
import app.coupon.ticket.SystemTicketView;

import com.ixdenia.jac.station.net.bean.coupon.CouponApprovalRequest;
import com.ixdenia.jac.station.net.bean.coupon.CouponItemBean;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BasePageResponse;
import com.melvator.common.net.bean.BaseResponse;

public class SystemTicketPresenter extends BasePresenter<SystemTicketView, SystemTicketModel> {

    public SystemTicketPresenter(SystemTicketView view) {
        super(view);
    }

    @Override
    public SystemTicketModel createModel() {
        return new SystemTicketModelImpl();
    }

    public void loadSystemTickets(CouponApprovalRequest request) {
        model.querySystemTickets(request, new BaseObserver<BasePageResponse<CouponItemBean>>(this, false) {
            @Override
            public void onSuccess(BaseResponse<BasePageResponse<CouponItemBean>> response) {
                // The page total and total arrive as strings and are parsed here. A non-numeric
                // value makes Integer.parseInt throw NumberFormatException inside onSuccess.
                view.showRecords(response.getData().getList(), Integer.parseInt(response.getData().getPage_total()),Integer.parseInt(response.getData().getTotal()));
            }

            @Override
            public void handleError(Throwable e, BaseResponse<BasePageResponse<CouponItemBean>> response) {
                super.handleError(e, response);
                // An error always ends with the empty state, so any records shown before the
                // failed request are replaced.
                view.showEmpty();
            }
        });
    }
}
