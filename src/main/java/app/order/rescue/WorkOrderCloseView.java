/*
 * Declares success and failure callbacks for closing a work order.
 */
package app.order.rescue;

import app.ui.mvp.MvpView;

public interface WorkOrderCloseView extends MvpView {
    void onCloseSuccess();
    void onCloseFailed();
}
