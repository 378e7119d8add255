/*
 * Implements CouponRecordModel over the StationService Retrofit interface, creating it on each
 * call. queryCouponRecords maps to selectWriteOffRecords and requestExport maps to
 * exportWriteOffRecords. Each applies SchedulerUtils' schedulers and subscribes the caller's
 * observer, which receives the result or the error.
 */
package app.coupon.ticket;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.ui.mvp.NoOpPresenter;
import app.station.net.api.StationService;

public class CouponRecordModelImpl extends NoOpPresenter implements CouponRecordModel{

    @Override
    public void queryCouponRecords(String searchText, String serviceStationId, int pageNumber, int pageSize, String cumVeriTimeStart, String cumVeriTimeEnd, BaseObserver<CouponRecordPage> observer) {
        ApiFactory.getRetrofit().create(StationService.class)
                .selectWriteOffRecords(searchText, serviceStationId, pageNumber, pageSize, cumVeriTimeStart, cumVeriTimeEnd)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void requestExport(String serviceStationId, String searchText, String cumVeriTimeStart, String cumVeriTimeEnd, BaseObserver<Object> observer) {
        // Note the argument order: the station id comes before the search text here, unlike the
        // query above.
        ApiFactory.getRetrofit().create(StationService.class)
                .exportWriteOffRecords(serviceStationId, searchText, cumVeriTimeStart, cumVeriTimeEnd)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }
}
