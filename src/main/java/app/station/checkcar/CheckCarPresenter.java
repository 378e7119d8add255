/*
 * Declares the two check-car requests, a lookup by car code and a report export; each delivers its
 * result through the supplied observer.
 */
package app.station.checkcar;

import com.ixdenia.jac.station.net.bean.CheckCarBean;
import com.ixdenia.jac.station.net.bean.ExportBean;
import com.ixdenia.jac.station.net.bean.exportRequest;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface CheckCarPresenter extends PresenterContract {
    void checkCar(String carCode, BaseObserver<CheckCarBean> carBeanObserver);

    void exportReport(exportRequest exportRequest, BaseObserver<ExportBean> observer);
}
