/*
 * Fetches one page of system coupon records. It creates the service through
 * d.p.a.o.a_2.b().create, calls m with the request, applies e_2.a() and subscribes the given
 * callback to the result.
 */
package com.ixdenia.jac.station.business.coupon.coupon_record;

import com.ixdenia.jac.station.net.bean.coupon.CouponApprovalRequest;
import com.ixdenia.jac.station.net.bean.coupon.CouponItemBean;
import com.melvator.common.net.bean.BasePageResponse;

import d.l.a.a.f.a_2;
import d.p.a.l.m.c_2;
import d.p.a.o.e_2;

public class SystemTicketModel extends c_2 implements SystemTicketContract.Model {

    @Override
    public void getTicketOfSystem(CouponApprovalRequest request, d.p.a.o.c_2<BasePageResponse<CouponItemBean>>
            callback) {
        a_2 couponService = d.p.a.o.a_2.b().create(a_2.class);
        couponService.m(request).compose(e_2.a())
                .subscribe(callback);
    }
}
