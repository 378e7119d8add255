/*
 * Declares the point upload request; the response or error goes to the supplied observer.
 */
package app.station.upload;

import com.ixdenia.jac.station.net.bean.order.UploadPointRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPointResponse;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface UploadPresenter extends PresenterContract {
    void uploadPoint(UploadPointRequest uploadPointRequest, BaseObserver<UploadPointResponse> observer);
}
