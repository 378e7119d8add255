/*
 * Implements the coupon-send operations by turning each request into a StationService call on the
 * shared Retrofit instance. Each call applies the project's scheduler transformer and subscribes
 * the caller's observer, so results and errors arrive only through that callback.
 */
package app.coupon.send;

import com.ixdenia.jac.station.net.bean.coupon.SendCouponDetailRequest;
import com.ixdenia.jac.station.net.bean.coupon.SendCouponDetailResponse;
import com.ixdenia.jac.station.net.bean.coupon.SendCouponListRequest;
import com.ixdenia.jac.station.net.bean.coupon.SendCouponListResponse;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

import java.util.List;

public class SendCouponImpl extends NoOpPresenter implements SendCouponApi {
    @Override
    public void requestCouponDetail(SendCouponDetailRequest request, BaseObserver<SendCouponDetailResponse> callback) {
        // A new service proxy is created on every call. The request object is passed through
        // unchanged, and the call starts only when subscribe runs.
        ApiFactory.getRetrofit()
                .create(StationService.class)
                .getSendCouponDetail(request)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }

    @Override
    public void requestCouponList(SendCouponListRequest request, BaseObserver<List<SendCouponListResponse>> callback) {
        // Same pipeline as the detail call, except that the observer receives a list of records.
        ApiFactory.getRetrofit()
                .create(StationService.class)
                .getSendCouponList(request)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }
}
