/*
 * Runs both OCR calls by building a StationService client from ApiFactory's Retrofit instance and
 * passing each request through the SchedulerUtils transformer before the caller's observer
 * subscribes.
 */
package app.order.detail;

import com.ixdenia.jac.station.net.bean.order.OcrIdentifyBean;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoBean;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

import okhttp3.MultipartBody;

public class OcrServiceImpl extends NoOpPresenter implements OcrService {

    @Override
    public void recognizeCarLicense(String picUrl, BaseObserver<OcrIdentifyBean> observer) {
        // A new service proxy is built on every call; the request starts on subscribe, and its
        // result or error reaches the observer.
        ApiFactory.getRetrofit().create(StationService.class)
                .recognizeCarLicense(picUrl)
                .compose(SchedulerUtils.<OcrIdentifyBean>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void uploadOcrPhoto(MultipartBody.Part file, BaseObserver<UploadPhotoBean> observer) {
        // Uses the same uploadPhotoSimple endpoint as PhotoUploadServiceImpl.uploadPhoto.
        ApiFactory.getRetrofit().create(StationService.class)
                .uploadPhotoSimple(file)
                .compose(SchedulerUtils.<UploadPhotoBean>applySchedulers())
                .subscribe(observer);
    }
}
