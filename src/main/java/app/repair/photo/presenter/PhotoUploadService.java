/*
 * Contract for uploading a new photo as one multipart part and for re-uploading one through a
 * request object. Each call reports through its observer.
 */
package app.repair.photo.presenter;

import app.ui.mvp.PresenterContract;

import com.ixdenia.jac.station.net.bean.order.ReUploadPhotoRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoBean;

import app.net.BaseObserver;

import okhttp3.MultipartBody;

public interface PhotoUploadService extends PresenterContract {
    void uploadPhoto(MultipartBody.Part body, BaseObserver<UploadPhotoBean> observer);
    void reUploadPhoto(ReUploadPhotoRequest request, BaseObserver<Object> observer);
}
