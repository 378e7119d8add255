/*
 * Callbacks the system-ticket presenter calls on its view: a page of coupon items with two
 * integers, or an empty or failed result.
 */
package app.coupon.ticket;

import com.ixdenia.jac.station.net.bean.coupon.CouponItemBean;

import app.ui.mvp.MvpView;

import java.util.List;

public interface SystemTicketView extends MvpView {

    void showRecords(List<CouponItemBean> records, int pageNumber, int pageSize);

    void showEmpty();
}
