/*
 * Defines the model and view contract for the system coupon list. The model fetches one page
 * described by a CouponApprovalRequest into a BasePageResponse, and the view receives either the
 * items with their page and total counts, or a failure callback.
 */
package com.ixdenia.jac.station.business.coupon.coupon_record;

import com.ixdenia.jac.station.net.bean.coupon.CouponApprovalRequest;
import com.ixdenia.jac.station.net.bean.coupon.CouponItemBean;
import com.melvator.common.net.bean.BasePageResponse;

import d.p.a.l.m.IBaseModel;
import d.p.a.l.m.IBaseView;
import d.p.a.o.ResultObserver;

import java.util.List;

public interface SystemTicketContract {

    interface Model extends IBaseModel {
        void getTicketOfSystem(CouponApprovalRequest req, ResultObserver<BasePageResponse<CouponItemBean>> mResultObserver);

    }

    interface View extends IBaseView {
        //获取系统券列表
        void showTicketOfSystem(List<CouponItemBean> data, int pages, int total);

        //加载失败
        void requestFail();
    }
}
