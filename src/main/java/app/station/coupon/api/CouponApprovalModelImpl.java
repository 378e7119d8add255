/*
 * Sends the coupon approval request through the station Retrofit service and feeds the paged
 * result to the caller's observer.
 */
package app.station.coupon.api;

import com.ixdenia.jac.station.net.bean.coupon.CouponApprovalRequest;
import com.ixdenia.jac.station.net.bean.coupon.CouponItemBean;
import com.melvator.common.net.bean.BasePageResponse;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class CouponApprovalModelImpl extends NoOpPresenter implements CouponApprovalModel {
    /**
     * A new service proxy is built on each call. The SchedulerUtils transformer is applied before
     * subscribe, and nothing is sent until the observer subscribes, which then gets the result or
     * the error.
     */
    @Override
    public void submitApproval(CouponApprovalRequest request, BaseObserver<BasePageResponse<CouponItemBean>> observer) {
        // The request object goes to couponApprovalList, and the paged coupon list reaches the
        // observer.
        ApiFactory.getRetrofit().create(StationService.class)
                .couponApprovalList(request)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }
}
