/*
 * Sends the two repair calls by different routes. uploadPhoto builds a StationService from
 * ApiFactory's Retrofit instance and subscribes the observer directly, while saveRepair forwards
 * to the OrderApiImpl created in the constructor.
 */
package app.order.repair2;

import com.ixdenia.jac.station.net.bean.order.SaveRepairRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoRequest;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import data.order.OrderApi;
import data.order.OrderApiImpl;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class RepairModelImpl extends NoOpPresenter implements RepairModel {

    public final OrderApi dataSource;

    public RepairModelImpl() {
        this.dataSource = new OrderApiImpl();
    }

    @Override
    public void uploadPhoto(UploadPhotoRequest uploadPhotoRequest, BaseObserver<Object> observer) {
        // A new service proxy is created on every upload. The SchedulerUtils.applySchedulers()
        // transformer is applied before the observer subscribes, and the subscription starts the
        // request.
        ApiFactory.getRetrofit().create(StationService.class)
                .uploadPhoto(uploadPhotoRequest)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void saveRepair(SaveRepairRequest saveRepairRequest, BaseObserver<Object> observer) {
        dataSource.saveRepair(saveRepairRequest, observer);
    }
}
