/*
 * Uploads one image file and records a photo replacement for a PhotoPreviewView, through a
 * PhotoUploadModel. uploadPhoto sends the file as a multipart part and passes the response message
 * to the view's showPhoto. The view then builds the request that reUploadPhoto sends, and its
 * outcome is shown only as a toast.
 */
package com.ixdenia.jac.station.business.order.photolist;

import com.ixdenia.jac.station.net.bean.order.ReUploadPhotoRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoBean;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.repair.photo.presenter.PhotoPreviewView;
import app.repair.photo.presenter.PhotoUploadModel;
import app.repair.photo.presenter.PhotoUploadService;
import app.net.BaseObserver;
import d.s.a.util.LogUtils;
import d.s.a.util.ToastUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PhotoListPresenter extends BasePresenter<PhotoPreviewView, PhotoUploadService> {

    public PhotoListPresenter(PhotoPreviewView view) {
        super(view);
    }

    @Override
    public PhotoUploadService createModel() {
        return new PhotoUploadModel();
    }

    /**
     * 重新上传
     */
    public void reUploadPhoto(ReUploadPhotoRequest request) {
        model.reUploadPhoto(request, new BaseObserver<Object>(this) {

            @Override
            public void onSuccess(BaseResponse<Object> response) {
                LogUtils.print("重新传完" + response.getResultCode());

                // The result code is compared as a string: "200" shows a fixed success toast, and
                // any other code shows the server's message.
                if (response.getResultCode().equals("200")) {
                    ToastUtils.showAppToast("重新上传成功");
                } else {
                    ToastUtils.showAppToast(response.getMessage());
                }

            }
        });
    }

    /**
     * 重新上传图片
     */
    public void uploadPhoto(File file) {

        MediaType mediaType = MediaType.parse("image/jpg");
        RequestBody requestBody = RequestBody.create(mediaType, file);
        // The form field is named file and keeps the file's own name, and the part is typed
        // image/jpg whatever the file's real format.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        model.uploadPhoto(part, new BaseObserver<UploadPhotoBean>(this, true) {

            @Override
            public void onSuccess(BaseResponse<UploadPhotoBean> response) {
                view.showPhoto(response.getMessage());

            }
        });
    }


}
