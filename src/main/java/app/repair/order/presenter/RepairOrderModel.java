/*
 * Serves the repair order screen's three network calls. Repair records and ending a repair go
 * through the orderApi field. Unfinished orders are requested directly from a Retrofit-built
 * station service with the scheduler transformer applied. No method returns a value; the passed
 * observer receives the result or the error.
 */
package app.repair.order.presenter;

import app.ui.mvp.NoOpPresenter;
import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import data.order.OrderApi;
import data.order.OrderApiImpl;

import com.ixdenia.jac.station.net.bean.order.EndRepairRequest;
import com.ixdenia.jac.station.net.bean.order.RepairRecordResponse;
import com.ixdenia.jac.station.net.bean.order.UnfinishedOrderBean;
import com.ixdenia.jac.station.net.bean.order.UnfinishedOrderRequest;

import java.util.List;

public class RepairOrderModel extends NoOpPresenter implements RepairOrderService {
    /**
     * Created once per model and shared by getRepairRecord and endRepair.
     */
    public final OrderApi orderApi = new OrderApiImpl();

    @Override
    public void getRepairRecord(String billNo, Integer workBill, BaseObserver<RepairRecordResponse> callback) {
        orderApi.getRepairRecord(billNo,workBill,callback);
    }


    @Override
    public void getUnfinishedOrders(UnfinishedOrderRequest request,BaseObserver<List<UnfinishedOrderBean>> callback) {
        // This call skips orderApi. It builds a new station service proxy on each request and
        // subscribes the callback directly.
        ApiFactory.getRetrofit().create(StationService.class)
                .getUnfinishedOrders(request)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }

    @Override
    public void endRepair(EndRepairRequest request, BaseObserver<Object> observer) {
        orderApi.endRepair(request, observer);
    }
}
