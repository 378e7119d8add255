/*
 * View callbacks for a coupon list: show a page along with its counts, or an empty state.
 */
package app.station.coupon.api;

import com.ixdenia.jac.station.net.bean.coupon.CouponItemBean;

import java.util.List;

import app.ui.mvp.MvpView;

public interface CouponListView extends MvpView {
    void showCoupons(List<CouponItemBean> list, int total, int listSize);
    void showEmpty();
}
