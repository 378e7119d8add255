/*
 * Implements the user model with three station-service calls and one local read. Each service call
 * passes through the shared scheduler transformer and reports to the caller's observer. The local
 * read returns the user stored in the application's database session directly.
 */
package app.user;

import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.net.bean.User;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class UserModelImpl extends NoOpPresenter implements UserModel {

    @Override
    public void loadUser(BaseObserver<User> observer) {
        ApiFactory.getRetrofit().create(StationService.class)
                .getUserInfo()
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    @Override
    public User getLocalUser() {
        // This returns directly on the calling thread, unlike the other methods. It asks for a
        // single result, so the store is expected to hold at most one user.
        return DriverApplication.getDaoSession().getUserDao().queryBuilder().unique();
    }

    @Override
    public void changePassword(String shopCode, String userName, String password, BaseObserver<Object> observer) {
        // A fresh service proxy is created per call. The result or error reaches only the
        // observer, since nothing is returned.
        ApiFactory.getRetrofit().create(StationService.class)
                .updatePassword(shopCode, userName, password)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    @Override
    public void login(String shopCode, String password, BaseObserver<Object> observer) {
        // Login is sent through the service's user-info update call with the shop code and
        // password. Success or failure is reported only to the observer.
        ApiFactory.getRetrofit().create(StationService.class)
                .updateUserInfo(shopCode, password)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }
}
