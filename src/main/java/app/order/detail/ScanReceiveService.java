/*
 * Declares one operation that submits a scan receive request and reports the outcome to an
 * observer.
 */
package app.order.detail;

import com.ixdenia.jac.station.net.bean.order.ScanReceiveRequest;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface ScanReceiveService extends PresenterContract {

    void receiveScan(ScanReceiveRequest request, BaseObserver<Object> observer);
}
