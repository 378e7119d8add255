/*
 * Declares callbacks for a finished order report and an uploaded photo's URL.
 */
package app.order.detail;

import app.ui.mvp.MvpView;

public interface PhotoUploadView extends MvpView {

    void onReportSuccess();

    void showPhotoUrl(String picUrl);
}
