/*
 * View callback that receives a user record for display.
 */
package app.user;

import com.ixdenia.jac.station.net.bean.User;

import app.ui.mvp.MvpView;

public interface UserInfoView extends MvpView {
    void showUser(User user);
}
