/*
 * Callbacks the repair order screen implements. They show records or their load failure, confirm
 * that a repair ended, and show unfinished orders or the case where there are none.
 */
package app.repair.order.presenter;

import app.ui.mvp.MvpView;

import com.ixdenia.jac.station.net.bean.order.RepairRecordResponse;
import com.ixdenia.jac.station.net.bean.order.UnfinishedOrderBean;

import java.util.List;

public interface RepairOrderView extends MvpView {
    void showRepairRecord(RepairRecordResponse recordBean);
    void onRepairRecordFailed();
    void onRepairEnded();
    // 显示未完成的订单
    void showUnfinishedOrders(List<UnfinishedOrderBean> orderBeans);
    void showNoOrders();
}
