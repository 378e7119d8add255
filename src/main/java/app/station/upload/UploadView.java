/*
 * Adds one callback to MvpView for showing an UploadPointResponse.
 */
package app.station.upload;

import com.ixdenia.jac.station.net.bean.order.UploadPointResponse;

import app.ui.mvp.MvpView;

public interface UploadView extends MvpView {
    void showUploadPoint(UploadPointResponse uploadPointResponse);
}
