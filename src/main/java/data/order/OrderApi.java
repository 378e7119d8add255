/*
 * Declares the work-order network operations that a screen's presenter can invoke. Each method
 * takes its request data plus a BaseObserver and returns nothing, so every result, success or
 * failure, reaches the caller only through that observer. It extends PresenterContract so an
 * implementation can be used where a presenter is expected. OrderApiImpl backs each method with a
 * single StationService call.
 */
package data.order;

import com.ixdenia.jac.station.net.bean.order.AcceptOrderRequest;
import com.ixdenia.jac.station.net.bean.order.ApplyCloseWoRequest;
import com.ixdenia.jac.station.net.bean.order.EndRepairRequest;
import com.ixdenia.jac.station.net.bean.order.OrderDetailResponse;
import com.ixdenia.jac.station.net.bean.order.OrderListRequest;
import com.ixdenia.jac.station.net.bean.order.OrderListResponse;
import com.ixdenia.jac.station.net.bean.order.OrderStateCountResponse;
import com.ixdenia.jac.station.net.bean.order.RepairHistoryResponse;
import com.ixdenia.jac.station.net.bean.order.RepairRecordResponse;
import com.ixdenia.jac.station.net.bean.order.RescueGoRequest;
import com.ixdenia.jac.station.net.bean.order.SaveRepairRequest;
import com.ixdenia.jac.station.net.bean.order.ScanReceiveRequest;
import com.ixdenia.jac.station.net.bean.order.StaffItemBean;
import com.ixdenia.jac.station.net.bean.order.StartRepairRequest;

import java.util.List;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface OrderApi extends PresenterContract {

    void acceptOrder(AcceptOrderRequest request, BaseObserver<Object> observer);

    void endRepair(EndRepairRequest request, BaseObserver<Object> observer);

    void getStaffList(BaseObserver<List<StaffItemBean>> observer);

    void startRepair(StartRepairRequest request, BaseObserver<Object> observer);

    /**
     * operateType is passed through unchanged. The implementation adds a fixed third argument of
     * its own, so callers cannot choose it.
     */
    void getRepairRecord(String woCode, Integer operateType,BaseObserver<RepairRecordResponse> observer);

    void scanReceive(ScanReceiveRequest request, BaseObserver<Object> observer);

    /**
     * Backed by StationService.applyModifyOrder with the three strings in this order, so the
     * argument order must match that endpoint.
     */
    void submitOrderInfo(String orderId,String priceId,String remark, BaseObserver<Object> observer);

    void startRescue(RescueGoRequest request, BaseObserver<Object> observer);

    void getOrderList(OrderListRequest request, BaseObserver<OrderListResponse> observer);

    void getOrderStateCount(BaseObserver<OrderStateCountResponse> observer);

    void applyCloseWo(ApplyCloseWoRequest request, BaseObserver<Object> observer);

    /**
     * Despite its name, the implementation calls StationService.refuseOrder with these four
     * strings in the same order.
     */
    void submitInspection(String orderId,String woItemId,String woOpt,String woQuestion, BaseObserver<Object> observer);

    void saveRepair(SaveRepairRequest request, BaseObserver<Object> observer);

    void getOrderDetail(String orderId, BaseObserver<OrderDetailResponse> observer);

    /**
     * pageNum is forwarded as given. Paging rules, such as whether counting starts at 0 or 1, are
     * set by the endpoint.
     */
    void getRepairHistory(String vinCode, Integer pageNum, BaseObserver<RepairHistoryResponse> observer);
}
