/*
 * Serves repair operations by two routes. The staff list and repair start go through a
 * per-instance OrderApi, while photo upload and authentication state use a StationService Retrofit
 * client created on each call. Every method passes the caller's observer on as given and keeps no
 * other state.
 */
package app.order.repair;

import com.ixdenia.jac.station.net.bean.order.AuthenticationStateBean;
import com.ixdenia.jac.station.net.bean.order.AuthenticationStateRequest;
import com.ixdenia.jac.station.net.bean.order.StaffItemBean;
import com.ixdenia.jac.station.net.bean.order.StartRepairRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoRequest;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;
import data.order.OrderApi;
import data.order.OrderApiImpl;

import java.util.List;

public class RepairServiceImpl extends NoOpPresenter implements RepairService {

    /**
     * Created with the service instance and shared by loadStaffList and startRepair.
     */
    public final OrderApi orderApi = new OrderApiImpl();

    @Override
    public void loadStaffList(BaseObserver<List<StaffItemBean>> observer) {
        orderApi.getStaffList(observer);
    }

    @Override
    public void startRepair(StartRepairRequest request, BaseObserver<Object> observer) {
        orderApi.startRepair(request, observer);
    }

    @Override
    public void uploadRepairPhoto(UploadPhotoRequest request, BaseObserver<Object> observer) {
        // Sends the whole UploadPhotoRequest to the uploadPhoto endpoint, not the
        // uploadPhotoSimple endpoint used with multipart parts elsewhere.
        ApiFactory.getRetrofit().create(StationService.class)
                .uploadPhoto(request)
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void checkAuthenticationState(AuthenticationStateRequest authenticationStateRequest, BaseObserver<AuthenticationStateBean> observer) {
        // The request is forwarded unchanged; only its parameter name differs from the interface.
        ApiFactory.getRetrofit().create(StationService.class)
                .getAuthenticationState(authenticationStateRequest)
                .compose(SchedulerUtils.<AuthenticationStateBean>applySchedulers())
                .subscribe(observer);
    }
}
