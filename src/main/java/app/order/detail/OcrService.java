package app.order.detail;

import com.ixdenia.jac.station.net.bean.order.OcrIdentifyBean;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoBean;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

import okhttp3.MultipartBody;

public interface OcrService extends PresenterContract {

    /**
     * Takes a picture URL rather than the file; uploadOcrPhoto is the upload step in this
     * contract.
     */
    void recognizeCarLicense(String picUrl, BaseObserver<OcrIdentifyBean> observer);

    void uploadOcrPhoto(MultipartBody.Part file, BaseObserver<UploadPhotoBean> observer);
}
