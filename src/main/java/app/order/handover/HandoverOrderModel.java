/*
 * Declares the data operations for handing over orders. One loads the handover order list and the
 * other submits a handover request, and each delivers its result to a BaseObserver.
 */
package app.order.handover;

import app.net.BaseObserver;
import com.ixdenia.jac.station.net.bean.order.HandoverOrderBean;
import com.ixdenia.jac.station.net.bean.order.HandoverOrderRequest;

import app.ui.mvp.PresenterContract;

import java.util.List;

public interface HandoverOrderModel extends PresenterContract {

    void queryHandoverOrders(BaseObserver<List<HandoverOrderBean>> observer);

    void submitHandover(HandoverOrderRequest request, BaseObserver<Object> observer);
}
