/*
 * Passes staff-list loading straight to an OrderApiImpl created in the constructor. For
 * acceptOrder, it first packs the work number and account id into an AcceptOrderRequest.
 */
package app.order.staff;

import com.ixdenia.jac.station.net.bean.order.AcceptOrderRequest;
import com.ixdenia.jac.station.net.bean.order.StaffItemBean;

import app.net.BaseObserver;
import data.order.OrderApi;
import data.order.OrderApiImpl;
import app.ui.mvp.NoOpPresenter;

import java.util.List;

public class StaffModelImpl extends NoOpPresenter implements StaffModel {

    public final OrderApi dataSource;

    public StaffModelImpl() {
        this.dataSource = new OrderApiImpl();
    }

    @Override
    public void loadStaffList(BaseObserver<List<StaffItemBean>> observer) {
        dataSource.getStaffList(observer);
    }

    @Override
    public void acceptOrder(String workNo, String accountId, BaseObserver<Object> observer) {
        AcceptOrderRequest acceptOrderRequest = new AcceptOrderRequest();
        // The account id becomes the assignee and the work number becomes the wo code; neither is
        // checked for null or empty values.
        acceptOrderRequest.setAssignTo(accountId);
        acceptOrderRequest.setWoCode(workNo);
        dataSource.acceptOrder(acceptOrderRequest, observer);
    }
}
