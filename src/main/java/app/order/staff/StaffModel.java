/*
 * Declares loading the staff list and assigning a work order to one staff account, each reporting
 * through an observer.
 */
package app.order.staff;

import com.ixdenia.jac.station.net.bean.order.StaffItemBean;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

import java.util.List;

public interface StaffModel extends PresenterContract {
    void loadStaffList(BaseObserver<List<StaffItemBean>> observer);

    void acceptOrder(String workNo, String accountId, BaseObserver<Object> observer);
}
