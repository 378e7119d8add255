/*
 * Contract for the repair order screen's data: a bill's repair records, the list of unfinished
 * orders, and ending a repair. Each call reports through the observer it is given.
 */
package app.repair.order.presenter;

import app.ui.mvp.PresenterContract;
import app.net.BaseObserver;

import com.ixdenia.jac.station.net.bean.order.EndRepairRequest;
import com.ixdenia.jac.station.net.bean.order.RepairRecordResponse;
import com.ixdenia.jac.station.net.bean.order.UnfinishedOrderBean;
import com.ixdenia.jac.station.net.bean.order.UnfinishedOrderRequest;

import java.util.List;

public interface RepairOrderService extends PresenterContract {
    void getRepairRecord(String billNo,Integer workBill,BaseObserver<RepairRecordResponse> callback);
    void getUnfinishedOrders(UnfinishedOrderRequest requset,BaseObserver<List<UnfinishedOrderBean>> callback);
    void endRepair(EndRepairRequest request, BaseObserver<Object> observer);
}
