/*
 * Declares one call that sends a coupon approval request and delivers a paged coupon item response
 * to the given observer.
 */
package app.station.coupon.api;

import com.ixdenia.jac.station.net.bean.coupon.CouponApprovalRequest;
import com.ixdenia.jac.station.net.bean.coupon.CouponItemBean;
import com.melvator.common.net.bean.BasePageResponse;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface CouponApprovalModel extends PresenterContract {
    void submitApproval(CouponApprovalRequest request, BaseObserver<BasePageResponse<CouponItemBean>> observer);
}
