/*
 * Model contract for looking up a scan order by chassis number, with the result delivered through
 * the supplied observer.
 */
package app.scanorder;

import com.ixdenia.jac.station.net.bean.order.ScanOrderResponse;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface ScanOrderModel extends PresenterContract {

    void queryScanOrder(String chassisNum, BaseObserver<ScanOrderResponse> observer);

}
