package app.order.repairhistory;

import com.ixdenia.jac.station.net.bean.order.RepairHistoryResponse;

import app.net.BaseObserver;
import data.order.OrderApi;
import data.order.OrderApiImpl;
import app.ui.mvp.NoOpPresenter;

public class RepairHistoryPresenterImpl extends NoOpPresenter implements RepairHistoryPresenter {
    /**
     * Each presenter creates its own OrderApiImpl; the VIN, page and observer are passed to it
     * unchanged.
     */
    public final OrderApi dataSource = new OrderApiImpl();

    @Override
    public void loadRepairHistory(String vin, Integer page, BaseObserver<RepairHistoryResponse> observer) {
        dataSource.getRepairHistory(vin, page, observer);
    }
}
