/*
 * Sends login requests through the shared Retrofit client. The password path builds a LoginRequest
 * body, while the code path passes its three strings straight to the register endpoint. Both apply
 * the shared schedulers and hand results to the caller's observer.
 */
package app.login;

import com.ixdenia.jac.station.net.bean.LoginRequest;
import com.ixdenia.jac.station.net.bean.User;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;
import d.s.a.util.DeviceUtils;

public class LoginServiceImpl extends NoOpPresenter implements LoginService {

    @Override
    public void loginByPassword(String phone, String password, String key,BaseObserver<User> callback) {
        LoginRequest loginRequest = new LoginRequest();
        // The request carries this device's id and a fixed device type, alongside the caller's
        // key, password, and phone as user name.
        loginRequest.setDeviceId(DeviceUtils.getDeviceId());
        loginRequest.setDeviceType("0");
        loginRequest.setSendMessageKey(key);
        loginRequest.setPassword(password);
        loginRequest.setUserName(phone);
        ApiFactory.getRetrofit().create(StationService.class)
                .login(loginRequest)
                .compose(SchedulerUtils.<User>applySchedulers())
                .subscribe(callback);
    }

    @Override
    public void loginByCode(String phone, String code, String key, BaseObserver<Object> callback) {
        ApiFactory.getRetrofit().create(StationService.class)
                .register(phone,code,key)
                .compose(SchedulerUtils.<Object>applySchedulers())
                .subscribe(callback);
    }
}
