/*
 * Sends photos to the station service. uploadPhoto posts one multipart part and yields an
 * UploadPhotoBean. reUploadPhoto posts a ReUploadPhotoRequest and yields an untyped result. Both
 * build the service from the shared Retrofit instance, apply the scheduler transformer and
 * subscribe the caller's observer, so the methods return at once.
 */
package app.repair.photo.presenter;

import app.ui.mvp.NoOpPresenter;
import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;

import com.ixdenia.jac.station.net.bean.order.ReUploadPhotoRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoBean;

import okhttp3.MultipartBody;

public class PhotoUploadModel extends NoOpPresenter implements PhotoUploadService {
    @Override
    public void uploadPhoto(MultipartBody.Part body, BaseObserver<UploadPhotoBean> observer) {
        ApiFactory.getRetrofit().create(StationService.class)
                .uploadPhotoSimple(body)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void reUploadPhoto(ReUploadPhotoRequest request, BaseObserver<Object> observer) {
        ApiFactory.getRetrofit().create(StationService.class)
                .reUploadPhoto(request)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }
}
