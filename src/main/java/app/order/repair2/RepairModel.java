/*
 * Declares two calls, a photo upload and a repair-record save, each taking a request object and
 * reporting to an observer.
 */
package app.order.repair2;

import com.ixdenia.jac.station.net.bean.order.SaveRepairRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoRequest;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface RepairModel extends PresenterContract {
    void uploadPhoto(UploadPhotoRequest uploadPhotoRequest, BaseObserver<Object> observer);

    void saveRepair(SaveRepairRequest saveRepairRequest, BaseObserver<Object> observer);
}
