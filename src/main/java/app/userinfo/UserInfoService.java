/*
 * Contract for fetching a User, delivered through the given observer.
 */
package app.userinfo;

import com.ixdenia.jac.station.net.bean.User;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface UserInfoService extends PresenterContract {
    void fetchUserInfo(BaseObserver<User> subscriber);
}
