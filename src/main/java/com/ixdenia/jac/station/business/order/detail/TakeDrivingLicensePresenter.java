/*
 * Uploads a license photo as multipart form data and, when the upload reports result code "200",
 * passes the response message to the car-license recognition call, whose data is shown through
 * OcrView.showOcrResult. The steps therefore run in a fixed order: uploadImage first, then
 * recognize from inside the upload callback. Errors in either call use BaseObserver's default
 * handling.
 */
package com.ixdenia.jac.station.business.order.detail;

import com.ixdenia.jac.station.net.bean.order.OcrIdentifyBean;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoBean;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import d.s.a.util.ToastUtils;
import app.order.detail.OcrService;
import app.order.detail.OcrServiceImpl;
import app.order.detail.OcrView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TakeDrivingLicensePresenter extends BasePresenter<OcrView, OcrService> {

  public TakeDrivingLicensePresenter(OcrView view) {
    super(view);
  }

  @Override public OcrService createModel() {
    return new OcrServiceImpl();
  }

  /**
   * 行驶证识别
   *
   * @param woCode 图片地址
   */
  public void recognize(String woCode) {

    model.recognizeCarLicense(woCode, new BaseObserver<OcrIdentifyBean>(this) {
      @Override
      public void handleError(Throwable e, BaseResponse<OcrIdentifyBean> ocrIdentifyBeanBaseResponse) {
        super.handleError(e, ocrIdentifyBeanBaseResponse);
      }

      @Override public void onSuccess(BaseResponse<OcrIdentifyBean> response) {
        view.showOcrResult(response.getData());
      }
    });
  }

  public void uploadImage(File file) {
    // The part is named "file", carries the file's own name and is sent with media type image/jpg.
    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
    MultipartBody.Part body =
            MultipartBody.Part.createFormData("file", file.getName(), requestBody);

    model.uploadOcrPhoto(body, new BaseObserver<UploadPhotoBean>(this) {

      @Override public void onSuccess(BaseResponse<UploadPhotoBean> response) {
        // The recognition step receives the upload response's message, not its data; any other
        // result code shows a failure toast and stops there.
        if (response.getResultCode().equals("200")) {
          recognize(response.getMessage());
        } else {
          ToastUtils.showAppToast("上传图片失败");
        }
      }
    });
  }
}
