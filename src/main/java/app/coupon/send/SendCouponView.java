/*
 * Screen callbacks for the coupon-send feature: one receives a single coupon's detail, the other
 * the list of sent coupons.
 */
package app.coupon.send;

import com.ixdenia.jac.station.net.bean.coupon.SendCouponDetailResponse;
import com.ixdenia.jac.station.net.bean.coupon.SendCouponListResponse;

import app.ui.mvp.MvpView;

import java.util.List;

public interface SendCouponView extends MvpView {
    void showCouponDetail(SendCouponDetailResponse data);
    void showCouponList(List<SendCouponListResponse> list);
}
