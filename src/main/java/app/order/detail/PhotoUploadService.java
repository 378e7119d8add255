/*
 * Declares two photo steps: uploading a multipart photo part, whose result is an UploadPhotoBean,
 * and reporting a work order from a prepared request.
 */
package app.order.detail;

import com.ixdenia.jac.station.net.bean.order.OrderReportingRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoBean;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

import okhttp3.MultipartBody;

public interface PhotoUploadService extends PresenterContract {

    void reportOrder(OrderReportingRequest request, BaseObserver<Object> observer);

    void uploadPhoto(MultipartBody.Part file, BaseObserver<UploadPhotoBean> observer);
}
