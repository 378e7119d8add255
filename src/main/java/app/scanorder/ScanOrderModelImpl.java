/*
 * Sends a scan-order lookup to the station service and hands the asynchronous response to the
 * caller's observer. No state is kept between calls.
 */
package app.scanorder;

import com.ixdenia.jac.station.net.bean.order.ScanOrderRequest;
import com.ixdenia.jac.station.net.bean.order.ScanOrderResponse;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class ScanOrderModelImpl extends NoOpPresenter implements ScanOrderModel {

    @Override
    public void queryScanOrder(String chassisNum, BaseObserver<ScanOrderResponse> observer) {
        // The service takes a request body rather than a bare string, so the chassis number is
        // wrapped here. A null or empty value is passed on unchanged.
        ScanOrderRequest request = new ScanOrderRequest();
        request.setChassisNum(chassisNum);
        // A new service proxy is built on each call. The request runs once subscribe is reached,
        // and its result or error reaches only the observer, since the method returns nothing.
        ApiFactory.getRetrofit().create(StationService.class)
                .scanOrder(request)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }
}
