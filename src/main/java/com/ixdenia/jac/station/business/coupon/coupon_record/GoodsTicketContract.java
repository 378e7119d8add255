/*
 * Pairs the model and view interfaces for the goods-coupon record screen. The model fetches a page
 * of coupons filtered by phone, station and approval-time range, or fetches an export file
 * address, and delivers each result to a ResultObserver. The view receives either the list with
 * its page count, the download URL, or a failure callback.
 */
package com.ixdenia.jac.station.business.coupon.coupon_record;

import d.p.a.l.m.IBaseModel;
import d.p.a.l.m.IBaseView;
import d.p.a.o.ResultObserver;

import java.util.List;

public interface GoodsTicketContract {

    interface Model extends IBaseModel {

        void getTicketOfGoods(String userPhone, String serviceStationId,
                              int pageNum, int pageSize, String cumApprovalTimeStart,
                              String cumApprovalTimeEnd, ResultObserver<GoodsTicketBean> mResultObserver);

        void getFileAddress( String stationId,String userPhone,String cumApprovalTimeStart ,
                             String cumApprovalTimeEnd,ResultObserver<Object> mResultObserver);
    }

    interface View extends IBaseView {
        //获取商品券列表
        void showGoodsTicket(List<GoodsTicketBean.ListDTO> data, int pages);

        //加载失败
        void requestFail();

        //获取下载地址
        void toDownLoadFile(String downloadUrl);

        //获取下载地址失败
        void showGetAddressFail();
    }
}
