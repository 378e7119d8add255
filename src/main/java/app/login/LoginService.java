/*
 * Contract for two login paths, by password or by code, each taking a phone, a secret and a key
 * and reporting through an observer.
 */
package app.login;

import com.ixdenia.jac.station.net.bean.User;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface LoginService extends PresenterContract {

    void loginByPassword(String phone, String password, String key, BaseObserver<User> callback);

    void loginByCode(String phone, String code, String key, BaseObserver<Object> callback);
}
