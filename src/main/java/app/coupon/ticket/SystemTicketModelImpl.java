/*
 * Implements SystemTicketModel by creating StationService from the shared Retrofit instance on
 * each call and posting the request body to couponApprovalList. It applies SchedulerUtils'
 * schedulers and subscribes the caller's observer, which receives the page or the error.
 */
package app.coupon.ticket;

import com.ixdenia.jac.station.net.bean.coupon.CouponApprovalRequest;
import com.ixdenia.jac.station.net.bean.coupon.CouponItemBean;
import com.melvator.common.net.bean.BasePageResponse;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.ui.mvp.NoOpPresenter;
import app.station.net.api.StationService;

public class SystemTicketModelImpl extends NoOpPresenter implements SystemTicketModel {

    @Override
    public void querySystemTickets(CouponApprovalRequest requestBody, BaseObserver<BasePageResponse<CouponItemBean>> observer) {
        ApiFactory.getRetrofit().create(StationService.class)
                .couponApprovalList(requestBody)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }
}
