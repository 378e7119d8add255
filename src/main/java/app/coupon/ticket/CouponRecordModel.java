/*
 * Contract for the coupon record data source: a paged query filtered by search text, station and
 * verification time range, and an export request, each reporting through a BaseObserver.
 */
package app.coupon.ticket;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface CouponRecordModel extends PresenterContract {
    void queryCouponRecords(String searchText,String serviceStationId,int pageNumber,int pageSize,String cumVeriTimeStart,String cumVeriTimeEnd,BaseObserver<CouponRecordPage> observer);
    void requestExport(String serviceStationId,String searchText,String cumVeriTimeStart,String cumVeriTimeEnd,BaseObserver<Object> observer);
}
