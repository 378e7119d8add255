/*
 * Declares the one view callback for the scan receive flow.
 */
package app.order.detail;

import app.ui.mvp.MvpView;

public interface ScanReceiveView extends MvpView {

    void onScanReceived();
}
