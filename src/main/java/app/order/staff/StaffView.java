/*
 * Screen callbacks for showing the loaded staff list and for a successful order acceptance.
 */
package app.order.staff;

import com.ixdenia.jac.station.net.bean.order.StaffItemBean;

import app.ui.mvp.MvpView;

import java.util.List;

public interface StaffView extends MvpView {
    void showStaffList(List<StaffItemBean> data);

    void onAcceptSuccess();
}
