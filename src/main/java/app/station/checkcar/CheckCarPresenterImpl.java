/*
 * Sends each request through a StationService built from ApiFactory.getRetrofit() at call time,
 * composes SchedulerUtils.applySchedulers() and subscribes the caller's observer; nothing is
 * cached between calls.
 */
package app.station.checkcar;

import com.ixdenia.jac.station.net.bean.CheckCarBean;
import com.ixdenia.jac.station.net.bean.ExportBean;
import com.ixdenia.jac.station.net.bean.exportRequest;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class CheckCarPresenterImpl extends NoOpPresenter implements CheckCarPresenter {

    @Override
    public void checkCar(String carCode, BaseObserver<CheckCarBean> carBeanObserver) {
        // carCode goes to getChassisVehicleCondition unchanged; an empty or malformed code is not
        // checked before the request is sent.
        ApiFactory.getRetrofit().create(StationService.class)
                .getChassisVehicleCondition(carCode)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(carBeanObserver);
    }

    @Override
    public void exportReport(exportRequest exportRequest, BaseObserver<ExportBean> observer) {
        ApiFactory.getRetrofit().create(StationService.class)
                .exportChassisNumberRealTimeVehicleCondition(exportRequest)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }
}
