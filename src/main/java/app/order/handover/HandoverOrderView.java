/*
 * View callback the handover screen receives once a handover submission has completed.
 */
package app.order.handover;

import app.ui.mvp.MvpView;

public interface HandoverOrderView extends MvpView {

    void onHandoverFinished();
}
