/*
 * Contract for submitting a new coupon. The reply is untyped, so callers receive an Object through
 * the observer.
 */
package app.coupon.station;

import com.ixdenia.jac.station.net.bean.coupon.AddCouponRequest;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface CouponAddApi extends PresenterContract {
    void addCoupon(AddCouponRequest request, BaseObserver<Object> callback);
}
