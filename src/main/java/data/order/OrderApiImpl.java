/*
 * Implements every OrderApi operation as a one-shot Retrofit call to StationService. Each method
 * builds the service from ApiFactory's Retrofit, applies SchedulerUtils' transformer, and
 * subscribes the caller's observer. The class stores no fields, so calls do not depend on each
 * other and may happen in any order. Extending NoOpPresenter supplies the presenter lifecycle
 * methods that PresenterContract requires without extra code here.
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

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class OrderApiImpl extends NoOpPresenter implements OrderApi {

    @Override
    public void acceptOrder(AcceptOrderRequest request, BaseObserver<Object> observer) {
        // Shared pattern: create() builds a service proxy on each call, and compose() applies the
        // transformer. The explicit type witness makes the transformer's element type match this
        // endpoint's Observable. The request is only sent when subscribe() attaches the observer,
        // because Retrofit's RxJava observables are cold.
        ApiFactory.getRetrofit().create(StationService.class)
                .acceptOrder(request)
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void endRepair(EndRepairRequest request, BaseObserver<Object> observer) {
        ApiFactory.getRetrofit().create(StationService.class)
                .endRepair(request)
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void getStaffList(BaseObserver<List<StaffItemBean>> observer) {
        // Uses the same pattern, with List<StaffItemBean> as the witness so the observer's generic
        // type lines up.
        ApiFactory.getRetrofit().create(StationService.class)
                .getStaffList()
                .compose(SchedulerUtils.<List<StaffItemBean>>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void startRepair(StartRepairRequest request, BaseObserver<Object> observer) {
        ApiFactory.getRetrofit().create(StationService.class)
                .startRepair(request)
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void getRepairRecord(String woCode, Integer operateType,BaseObserver<RepairRecordResponse> observer) {
        // The fixed 999 is always sent as the third argument, whatever the caller passes. To
        // change it, the interface signature must change too.
        ApiFactory.getRetrofit().create(StationService.class)
                .getRepairRecords(woCode,operateType,999)
                .compose(SchedulerUtils.<RepairRecordResponse>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void scanReceive(ScanReceiveRequest request, BaseObserver<Object> observer) {
        // The method names on each side differ here (scanReceive maps to receiveScan), so search
        // by the service name when tracing this call.
        ApiFactory.getRetrofit().create(StationService.class)
                .receiveScan(request)
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void submitOrderInfo(String orderId,String priceId,String remark, BaseObserver<Object> observer) {
        // Maps to applyModifyOrder. The positional order orderId, priceId, remark must match the
        // service declaration.
        ApiFactory.getRetrofit().create(StationService.class)
                .applyModifyOrder(orderId,priceId,remark)
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void startRescue(RescueGoRequest request, BaseObserver<Object> observer) {
        // Maps to goRescue and passes the request unchanged.
        ApiFactory.getRetrofit().create(StationService.class)
                .goRescue(request)
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void getOrderList(OrderListRequest request, BaseObserver<OrderListResponse> observer) {
        // Maps to queryWoListByStatus. Any status filter rides inside the request object.
        ApiFactory.getRetrofit().create(StationService.class)
                .queryWoListByStatus(request)
                .compose(SchedulerUtils.<OrderListResponse>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void getOrderStateCount(BaseObserver<OrderStateCountResponse> observer) {
        // Maps to countOrderStates, which takes no parameters.
        ApiFactory.getRetrofit().create(StationService.class)
                .countOrderStates()
                .compose(SchedulerUtils.<OrderStateCountResponse>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void applyCloseWo(ApplyCloseWoRequest request, BaseObserver<Object> observer) {
        // Maps to applyCloseOrder.
        ApiFactory.getRetrofit().create(StationService.class)
                .applyCloseOrder(request)
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void submitInspection(String orderId, String woItemId, String woOpt, String woQuestion, BaseObserver<Object> observer) {
        // Maps to refuseOrder, not to an inspection endpoint. The four strings keep the
        // interface's order.
        ApiFactory.getRetrofit().create(StationService.class)
                .refuseOrder(orderId,woItemId,woOpt,woQuestion)
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void saveRepair(SaveRepairRequest request, BaseObserver<Object> observer) {
        // Maps to saveRepairRecord.
        ApiFactory.getRetrofit().create(StationService.class)
                .saveRepairRecord(request)
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void getOrderDetail(String orderId, BaseObserver<OrderDetailResponse> observer) {
        // Only orderId is sent, and the parsed OrderDetailResponse goes to the observer.
        ApiFactory.getRetrofit().create(StationService.class)
                .getOrderDetail(orderId)
                .compose(SchedulerUtils.<OrderDetailResponse>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void getRepairHistory(String vinCode, Integer pageNum, BaseObserver<RepairHistoryResponse> observer) {
        // vinCode and pageNum are passed in this order to getRepairHistory.
        ApiFactory.getRetrofit().create(StationService.class)
                .getRepairHistory(vinCode, pageNum)
                .compose(SchedulerUtils.<RepairHistoryResponse>applySchedulers())
                .subscribe(observer);
    }
}
