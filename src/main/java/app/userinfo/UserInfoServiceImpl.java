/*
 * Fetches user info through the shared Retrofit client's getUserInfo endpoint, applies the shared
 * schedulers, and hands the User result or error to the caller's observer.
 */
package app.userinfo;

import com.ixdenia.jac.station.net.bean.User;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class UserInfoServiceImpl extends NoOpPresenter implements UserInfoService {
    @Override
    public void fetchUserInfo(BaseObserver<User> subscriber) {
        ApiFactory.getRetrofit().create(StationService.class)
                  .getUserInfo()
                  .compose(SchedulerUtils.<User>applySchedulers())
                  .subscribe(subscriber);
    }
}
