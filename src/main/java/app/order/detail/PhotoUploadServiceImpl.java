/*
 * Sends order reports and photo uploads through a StationService Retrofit client built on each
 * call, applying the SchedulerUtils transformer before the caller's observer is subscribed.
 */
package app.order.detail;

import com.ixdenia.jac.station.net.bean.order.OrderReportingRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoBean;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

import okhttp3.MultipartBody;

public class PhotoUploadServiceImpl extends NoOpPresenter implements PhotoUploadService {

    @Override
    public void reportOrder(OrderReportingRequest request, BaseObserver<Object> observer) {
        ApiFactory.getRetrofit().create(StationService.class)
                .reportWorkOrder(request)
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void uploadPhoto(MultipartBody.Part file, BaseObserver<UploadPhotoBean> observer) {
        // Uses the same uploadPhotoSimple endpoint as OcrServiceImpl.uploadOcrPhoto, and the
        // multipart part is passed through without change.
        ApiFactory.getRetrofit().create(StationService.class)
                .uploadPhotoSimple(file)
                .compose(SchedulerUtils.<UploadPhotoBean>applySchedulers())
                .subscribe(observer);
    }
}
