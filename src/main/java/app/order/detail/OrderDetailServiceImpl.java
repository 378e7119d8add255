/*
 * Carries out order detail actions by two routes. Loading and accepting go through the class's own
 * OrderApi instance, while contact records and car handover build a StationService Retrofit client
 * on each call. Each write builds its request bean from plain arguments, and every method passes
 * the caller's observer on as given.
 */
package app.order.detail;

import com.ixdenia.jac.station.net.bean.order.AcceptOrderRequest;
import com.ixdenia.jac.station.net.bean.order.AddContactRecordBean;
import com.ixdenia.jac.station.net.bean.order.AddContactRecordRequest;
import com.ixdenia.jac.station.net.bean.order.HandoverCarRequest;
import com.ixdenia.jac.station.net.bean.order.OrderDetailResponse;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;
import data.order.OrderApi;
import data.order.OrderApiImpl;

public class OrderDetailServiceImpl extends NoOpPresenter implements OrderDetailService {

    /**
     * One OrderApi per service instance, created at construction and reused by loadOrderDetail and
     * acceptOrder.
     */
    public final OrderApi orderApi = new OrderApiImpl();

    @Override
    public void loadOrderDetail(String orderCode, BaseObserver<OrderDetailResponse> observer) {
        orderApi.getOrderDetail(orderCode, observer);
    }

    @Override
    public void acceptOrder(String orderCode, BaseObserver<Object> observer) {
        // The order code is stored as the request's work order code, so callers pass the same
        // value for both.
        AcceptOrderRequest request = new AcceptOrderRequest();
        request.setWoCode(orderCode);
        orderApi.acceptOrder(request, observer);
    }

    @Override
    public void addContactRecord(int talk, String talkRecords, String woCode, BaseObserver<AddContactRecordBean> observer) {
        AddContactRecordRequest addContactRecordRequest = new AddContactRecordRequest();
        addContactRecordRequest.setTalk(talk);
        addContactRecordRequest.setTalkRecords(talkRecords);
        addContactRecordRequest.setWoCode(woCode);
        // Unlike acceptOrder, this call skips OrderApi and subscribes the observer to the Retrofit
        // call directly.
        ApiFactory.getRetrofit().create(StationService.class)
                .addContactRecord(addContactRecordRequest)
                .compose(SchedulerUtils.<AddContactRecordBean>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void handOverCar(String woCode, BaseObserver<Object> observer) {
        HandoverCarRequest request = new HandoverCarRequest();
        request.setWoCode(woCode);
        ApiFactory.getRetrofit().create(StationService.class)
                .handOverCar(request)
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(observer);
    }
}
