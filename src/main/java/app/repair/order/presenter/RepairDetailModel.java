/*
 * Fetches one repair record's detail by item number and order number. It builds the station
 * service from the shared Retrofit instance, applies the project's scheduler transformer, and
 * subscribes the caller's observer.
 */
package app.repair.order.presenter;

import app.ui.mvp.NoOpPresenter;
import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;

import com.ixdenia.jac.station.net.bean.order.RepairDetailResponse;

public class RepairDetailModel extends NoOpPresenter implements RepairDetailService {

    @Override
    public void getRepairDetail(String itemNo, String orderNo, BaseObserver<RepairDetailResponse> callback) {
        // A new service proxy is created on every call, and nothing from it is kept in the model.
        ApiFactory.getRetrofit().create(StationService.class)
                .getRepairRecordDetail(itemNo,orderNo)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }

}
