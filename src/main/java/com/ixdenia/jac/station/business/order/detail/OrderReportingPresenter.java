/*
 * Sends report requests and photo uploads to the photo-upload service and relays the results to
 * the view. uploadPhoto wraps the file as a multipart part named "file" with type image/jpg. The
 * server's reply message is passed to showPhotoUrl as the photo's URL. submitReport calls
 * onReportSuccess only for result code "200" and otherwise shows the server's message.
 */
package com.ixdenia.jac.station.business.order.detail;

import com.ixdenia.jac.station.net.bean.order.OrderReportingRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoBean;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import d.s.a.util.ToastUtils;
import app.order.detail.PhotoUploadService;
import app.order.detail.PhotoUploadServiceImpl;
import app.order.detail.PhotoUploadView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderReportingPresenter extends BasePresenter<PhotoUploadView, PhotoUploadService> {

    public OrderReportingPresenter(PhotoUploadView view) {
        super(view);
    }

    @Override
    public PhotoUploadService createModel() {
        return new PhotoUploadServiceImpl();
    }

    /**
     * 提交上报工单
     *
     * @param request 参数
     */
    public void submitReport(OrderReportingRequest request) {
        model.reportOrder(request, new BaseObserver<Object>(this) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if (response.getResultCode().equals("200")) {
                    view.onReportSuccess();
                } else {
                    ToastUtils.showAppToast(response.getMessage());
                }
            }
        });
    }

    public void uploadPhoto(File photoFile) {
        RequestBody requestBody = null;
        MultipartBody.Part body = null;
        requestBody = RequestBody.create(MediaType.parse("image/jpg"), photoFile);
        // The part is named after the file, with the whole file as its body.
        body = MultipartBody.Part.createFormData("file", photoFile.getName(), requestBody);

        model.uploadPhoto(body, new BaseObserver<UploadPhotoBean>(this) {
            @Override
            public void onSuccess(BaseResponse<UploadPhotoBean> response) {
                // The URL is taken from the response message, not its data, and the result code is
                // not checked.
                view.showPhotoUrl(response.getMessage());
            }

            @Override
            public void handleError(Throwable e, BaseResponse<UploadPhotoBean> response) {
                super.handleError(e, response);
            }
        });


    }
}
