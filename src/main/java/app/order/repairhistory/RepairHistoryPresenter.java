package app.order.repairhistory;

import com.ixdenia.jac.station.net.bean.order.RepairHistoryResponse;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface RepairHistoryPresenter extends PresenterContract {
    /**
     * Fetches the repair history for one vehicle by VIN, one page at a time, and delivers the result to the observer.
     */
    void loadRepairHistory(String vin, Integer page, BaseObserver<RepairHistoryResponse> observer);
}
