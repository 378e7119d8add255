/*
 * Contract for fetching a page of system coupon approval records from a CouponApprovalRequest,
 * delivered to a BaseObserver as a BasePageResponse of CouponItemBean.
 */
package app.coupon.ticket;

import com.ixdenia.jac.station.net.bean.coupon.CouponApprovalRequest;
import com.ixdenia.jac.station.net.bean.coupon.CouponItemBean;
import com.melvator.common.net.bean.BasePageResponse;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface SystemTicketModel extends PresenterContract {
    void querySystemTickets(CouponApprovalRequest requestBody, BaseObserver<BasePageResponse<CouponItemBean>> observer);
}
