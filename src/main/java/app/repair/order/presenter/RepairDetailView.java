/*
 * View side that receives a loaded repair detail response and displays it.
 */
package app.repair.order.presenter;

import app.ui.mvp.MvpView;

import com.ixdenia.jac.station.net.bean.order.RepairDetailResponse;

/**
 * 获取指定维修的详情
 */
public interface RepairDetailView extends MvpView {
    void showRepairDetail(RepairDetailResponse repairDetailBean);
}
