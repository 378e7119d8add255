/*
 * View callbacks to show a user and to clear the shown user.
 */
package app.user;

import com.ixdenia.jac.station.net.bean.User;

import app.ui.mvp.MvpView;

public interface UserView extends MvpView {

    void showUser(User user);

    void clearUser();
}
