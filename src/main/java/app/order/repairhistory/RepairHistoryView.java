/*
 * Screen callbacks: one shows a loaded repair-history response, the other shows the empty state.
 */
package app.order.repairhistory;

import com.ixdenia.jac.station.net.bean.order.RepairHistoryResponse;

import app.ui.mvp.MvpView;

public interface RepairHistoryView extends MvpView {
    void showRepairHistory(RepairHistoryResponse response);

    void showEmpty();
}
