/*
 * Declares repair view callbacks: authentication state, repair start success, photo upload done,
 * staff list display and an error carrying both a message and a type.
 */
package app.order.repair;

import com.ixdenia.jac.station.net.bean.order.AuthenticationStateBean;
import com.ixdenia.jac.station.net.bean.order.StaffItemBean;

import app.ui.mvp.MvpView;

import java.util.List;

public interface RepairView extends MvpView {
    void showAuthenticationState(AuthenticationStateBean authenticationStateBean);
    void onStartRepairSuccess();
    void showRepairError(String errorMessage, String type);
    void onPhotoUploaded();
    void showStaffList(List<StaffItemBean> list);
}
