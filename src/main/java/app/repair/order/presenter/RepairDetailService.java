/*
 * Contract for loading a repair's detail by item number plus order number, with the result
 * delivered through an observer.
 */
package app.repair.order.presenter;

import app.ui.mvp.PresenterContract;
import app.net.BaseObserver;

import com.ixdenia.jac.station.net.bean.order.RepairDetailResponse;

/**
 *  获取维修明细
 */
public interface RepairDetailService extends PresenterContract {
    void getRepairDetail(String itemNo, String orderNo, BaseObserver<RepairDetailResponse> callback);
}
