/*
 * Callbacks for a parts coupon screen: exchange confirmed or succeeded, refresh done, an order
 * result to show, or coupon detail to show.
 */
package app.station.coupon.api;

import com.ixdenia.jac.station.net.bean.PartsOrderResponse;
import com.ixdenia.jac.station.net.bean.coupon.CouponDetailResponse;

import app.ui.mvp.MvpView;

public interface PartsCouponView extends MvpView {
    void onExchangeConfirmed();
    void onExchangeSuccess();
    void onRefreshDone();
    void showOrderResult(PartsOrderResponse response);
    void showCouponDetail(CouponDetailResponse response);
}
