/*
 * Implements the goods-coupon model: for each call it creates the ApiService from the shared
 * RetrofitClient and subscribes the caller's ResultObserver to the request. Both methods pass
 * their arguments to the API in the order received, and they apply the RxUtils scheduler
 * composition before subscribing. Results therefore reach the observer on the threads that
 * composition selects.
 */
package com.ixdenia.jac.station.business.coupon.coupon_record;

import d.l.a.a.f.ApiService;
import d.p.a.l.m.BaseModel;
import d.p.a.o.ResultObserver;
import d.p.a.o.RetrofitClient;
import d.p.a.o.RxUtils;

public class GoodsTicketModel extends BaseModel implements GoodsTicketContract.Model {
    @Override
    public void getTicketOfGoods(String userPhone, String serviceStationId, int pageNum,
                                 int pageSize, String cumApprovalTimeStart, String cumApprovalTimeEnd,
                                 ResultObserver<GoodsTicketBean> mResultObserver) {

        RetrofitClient.getInstance().create(ApiService.class)
                .goodsTicketList(userPhone, serviceStationId, pageNum, pageSize, cumApprovalTimeStart, cumApprovalTimeEnd)
                .compose(RxUtils.applySchedulers())
                .subscribe(mResultObserver);
    }

    @Override
    public void getFileAddress(String stationId, String userPhone, String cumApprovalTimeStart, String cumApprovalTimeEnd,
                               ResultObserver<Object> mResultObserver) {
        // The export call carries the same station, phone and time-range filters as the list call,
        // but no paging arguments.
        RetrofitClient.getInstance().create(ApiService.class)
                .exportFileAddress(stationId, userPhone, cumApprovalTimeStart, cumApprovalTimeEnd)
                .compose(RxUtils.applySchedulers())
                .subscribe(mResultObserver);
    }
}
