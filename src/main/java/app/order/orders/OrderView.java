/*
 * Declares view callbacks for order data: maintenance items, order car data and unfinished orders,
 * plus a separate callback for an empty result.
 */
package app.order.orders;

import com.ixdenia.jac.station.net.bean.order.MaintenanceItem;
import com.ixdenia.jac.station.net.bean.order.OrderCarResponse;
import com.ixdenia.jac.station.net.bean.order.UnfinishedOrderBean;

import app.ui.mvp.MvpView;

import java.util.List;

public interface OrderView extends MvpView {
    void showMaintenanceItem(MaintenanceItem maintenanceItem);

    void onEmptyResult();

    void showOrderCar(OrderCarResponse response);

    void showUnfinishedOrders(List<UnfinishedOrderBean> unfinishedOrderBeans);
}
