/*
 * Screen callbacks for a completed photo upload and a completed repair save.
 */
package app.order.repair2;

import app.ui.mvp.MvpView;

public interface RepairView extends MvpView {
    void onUploadSuccess();

    void onSaveSuccess();
}
