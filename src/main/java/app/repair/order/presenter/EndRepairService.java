/*
 * Contract for ending a repair, where the outcome goes to the given observer instead of being
 * returned.
 */
package app.repair.order.presenter;

import app.ui.mvp.PresenterContract;
import app.net.BaseObserver;

import com.ixdenia.jac.station.net.bean.order.EndRepairRequest;

public interface EndRepairService extends PresenterContract {
    void endRepair(EndRepairRequest request, BaseObserver<Object> observer);
}
