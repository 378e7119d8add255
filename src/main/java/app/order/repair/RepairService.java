/*
 * Declares the repair operations: loading the staff list, starting a repair, uploading a repair
 * photo request and checking authentication state, each delivering its result to an observer.
 */
package app.order.repair;

import com.ixdenia.jac.station.net.bean.order.AuthenticationStateBean;
import com.ixdenia.jac.station.net.bean.order.AuthenticationStateRequest;
import com.ixdenia.jac.station.net.bean.order.StaffItemBean;
import com.ixdenia.jac.station.net.bean.order.StartRepairRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoRequest;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

import java.util.List;

public interface RepairService extends PresenterContract {
    void loadStaffList(BaseObserver<List<StaffItemBean>> observer);
    void startRepair(StartRepairRequest request, BaseObserver<Object> observer);
    /**
     * Takes a request bean, not a multipart part like the photo uploads in the detail package.
     */
    void uploadRepairPhoto(UploadPhotoRequest request, BaseObserver<Object> observer);
    void checkAuthenticationState(AuthenticationStateRequest request, BaseObserver<AuthenticationStateBean> observer);
}
