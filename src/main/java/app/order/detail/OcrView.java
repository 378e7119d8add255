/*
 * Declares the single view callback that receives an OcrIdentifyBean result.
 */
package app.order.detail;

import com.ixdenia.jac.station.net.bean.order.OcrIdentifyBean;

import app.ui.mvp.MvpView;

public interface OcrView extends MvpView {

    void showOcrResult(OcrIdentifyBean ocrResult);
}
