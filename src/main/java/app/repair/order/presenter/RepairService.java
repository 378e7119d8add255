/*
 * View contract that adds one cancel callback to MvpView.
 */
package app.repair.order.presenter;

import app.ui.mvp.MvpView;

public interface RepairService extends MvpView {
    void cancel();
}
