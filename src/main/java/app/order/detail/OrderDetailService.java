/*
 * Declares the order detail operations: loading an order by code, accepting it, logging a contact
 * record and handing over a car by work order code, each reporting through an observer.
 */
package app.order.detail;

import com.ixdenia.jac.station.net.bean.order.AddContactRecordBean;
import com.ixdenia.jac.station.net.bean.order.OrderDetailResponse;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface OrderDetailService extends PresenterContract {

    void loadOrderDetail(String orderCode, BaseObserver<OrderDetailResponse> observer);

    void acceptOrder(String orderCode, BaseObserver<Object> observer);

    void addContactRecord(int talk, String talkRecords, String woCode, BaseObserver<AddContactRecordBean> observer);

    void handOverCar(String woCode, BaseObserver<Object> observer);
}
