/*
 * Model contract for user data. It covers fetching the remote profile, reading the locally stored
 * user, changing a password and logging in; the network calls report through an observer.
 */
package app.user;

import com.ixdenia.jac.station.net.bean.User;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface UserModel extends PresenterContract {

    void loadUser(BaseObserver<User> observer);

    User getLocalUser();

    void changePassword(String shopCode, String userName, String password, BaseObserver<Object> userInfoObserver);

    void login(String shopCode, String password, BaseObserver<Object> observer);

}
