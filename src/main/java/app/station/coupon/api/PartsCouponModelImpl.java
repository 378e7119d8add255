/*
 * Implements the parts coupon calls by mapping each one onto a station service endpoint. Every
 * method follows the same chain of building the service, applying the SchedulerUtils transformer
 * and subscribing the caller's observer, so no state is kept between calls.
 */
package app.station.coupon.api;

import com.ixdenia.jac.station.net.bean.ConfirmExchangeRequest;
import com.ixdenia.jac.station.net.bean.PartsOrderRequest;
import com.ixdenia.jac.station.net.bean.PartsOrderResponse;
import com.ixdenia.jac.station.net.bean.coupon.CouponDetailResponse;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class PartsCouponModelImpl extends NoOpPresenter implements PartsCouponModel {
    /**
     * A parts order is submitted to the verifyPartsOrder endpoint, and the observer receives the
     * parsed PartsOrderResponse.
     */
    @Override
    public void submitPartsOrder(PartsOrderRequest request, BaseObserver<PartsOrderResponse> observer) {
        ApiFactory.getRetrofit().create(StationService.class)
                .verifyPartsOrder(request)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void getCouponDetail(String id,BaseObserver<CouponDetailResponse> observer) {
        ApiFactory.getRetrofit().create(StationService.class)
                .getCouponDetail(id)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * The coupon code is passed unchanged to the exchangeCoupon endpoint. The response is untyped,
     * so the observer receives a plain Object.
     */
    @Override
    public void checkCoupon(String couponCode, BaseObserver<Object> observer) {
        ApiFactory.getRetrofit().create(StationService.class)
                .exchangeCoupon(couponCode)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Confirming an exchange sends the whole request object, and again only an untyped result
     * reaches the observer.
     */
    @Override
    public void confirmExchange(ConfirmExchangeRequest request, BaseObserver<Object> observer) {
        ApiFactory.getRetrofit().create(StationService.class)
                .confirmExchange(request)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }
}
