/*
 * Forwards scan receive requests as given to the class's own OrderApi instance, which is created
 * with the service and receives the caller's observer.
 */
package app.order.detail;

import com.ixdenia.jac.station.net.bean.order.ScanReceiveRequest;

import app.net.BaseObserver;
import app.ui.mvp.NoOpPresenter;
import data.order.OrderApi;
import data.order.OrderApiImpl;

public class ScanReceiveServiceImpl extends NoOpPresenter implements ScanReceiveService {

    public final OrderApi orderApi = new OrderApiImpl();

    @Override
    public void receiveScan(ScanReceiveRequest request, BaseObserver<Object> observer) {
        orderApi.scanReceive(request, observer);
    }
}
