/*
 * Screen callback for showing user info, taking no arguments.
 */
package app.userinfo;

import app.ui.mvp.MvpView;

public interface UserInfoView extends MvpView{

    void showUserInfo();
}
