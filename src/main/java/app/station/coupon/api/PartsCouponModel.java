/*
 * Declares four station calls for parts coupons: verifying a parts order, loading coupon detail by
 * id, checking a coupon code and confirming an exchange. Each result goes to the supplied
 * observer.
 */
package app.station.coupon.api;

import com.ixdenia.jac.station.net.bean.ConfirmExchangeRequest;
import com.ixdenia.jac.station.net.bean.PartsOrderRequest;
import com.ixdenia.jac.station.net.bean.PartsOrderResponse;
import com.ixdenia.jac.station.net.bean.coupon.CouponDetailResponse;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface PartsCouponModel extends PresenterContract {
    void submitPartsOrder(PartsOrderRequest request, BaseObserver<PartsOrderResponse> observer);
    void getCouponDetail(String id,BaseObserver<CouponDetailResponse> observer);
    void checkCoupon(String couponCode, BaseObserver<Object> observer);
    void confirmExchange(ConfirmExchangeRequest request, BaseObserver<Object> observer);
}
