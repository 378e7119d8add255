/*
 * Declares the coupon-sending operations a presenter offers: fetching one coupon's detail and
 * fetching the list of sent coupons. Each answers asynchronously through the given BaseObserver
 * instead of returning a value.
 */
package app.coupon.send;

import com.ixdenia.jac.station.net.bean.coupon.SendCouponDetailRequest;
import com.ixdenia.jac.station.net.bean.coupon.SendCouponDetailResponse;
import com.ixdenia.jac.station.net.bean.coupon.SendCouponListRequest;
import com.ixdenia.jac.station.net.bean.coupon.SendCouponListResponse;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

import java.util.List;

public interface SendCouponApi extends PresenterContract {
    void requestCouponDetail(SendCouponDetailRequest request, BaseObserver<SendCouponDetailResponse> callback);
    void requestCouponList(SendCouponListRequest request, BaseObserver<List<SendCouponListResponse>> callback);
}
