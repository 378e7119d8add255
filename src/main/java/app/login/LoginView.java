/*
 * Screen callbacks for enabling login with a code, reporting success, and showing an error
 * message.
 */
package app.login;

import app.ui.mvp.MvpView;

public interface LoginView extends MvpView {

    void setLoginEnabled(boolean enabled,String code);

    void onLoginSuccess();

    void showLoginError(String msg);
}
