/*
 * Sends an add-coupon request through StationService.addWorkCoupon on a fresh service proxy. It
 * applies the shared scheduler transformer and passes the outcome to the caller's observer,
 * keeping nothing between calls.
 */
package app.coupon.station;

import com.ixdenia.jac.station.net.bean.coupon.AddCouponRequest;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class CouponAddImpl extends NoOpPresenter implements CouponAddApi {
    @Override
    public void addCoupon(AddCouponRequest request, BaseObserver<Object> callback) {
        ApiFactory.getRetrofit()
                .create(StationService.class)
                .addWorkCoupon(request)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }
}
