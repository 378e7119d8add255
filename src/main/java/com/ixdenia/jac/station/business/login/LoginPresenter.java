/*
 * Checks the login form and performs password login through LoginServiceImpl. checkInput reports
 * the first missing field to the view, account before password. login sends the credentials with
 * an empty third argument and stores the returned user, which replaces any earlier one, then opens
 * the main screen. On error it passes the server's message to the view.
 */
package com.ixdenia.jac.station.business.login;

import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.net.bean.User;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.login.LoginService;
import app.login.LoginServiceImpl;
import app.login.LoginView;
import app.net.BaseObserver;
import d.s.a.util.StringUtils;

/**
 * 账号密码登录：校验输入，登录成功后保存用户（含 token），失败时把服务端的提示交给页面。
 */
public class LoginPresenter extends BasePresenter<LoginView, LoginService> {

    public LoginPresenter(LoginView view) {
        super(view);
    }

    @Override
    public LoginService createModel() {
        return new LoginServiceImpl();
    }

    /**
     * 账号和密码都填了才能登录；否则把缺的那一项的提示交给页面。
     */
    public void checkInput(String userName, String password) {
        // The account is checked first, so when both fields are empty the hint asks for the
        // account.
        if (StringUtils.isEmpty(userName)) {
            view.setLoginEnabled(false, "请输入账号");
        } else if (StringUtils.isEmpty(password)) {
            view.setLoginEnabled(false, "请输入密码");
        } else {
            view.setLoginEnabled(true, null);
        }
    }

    public void login(String userName, String password) {
        model.loginByPassword(userName, password, "", new BaseObserver<User>(this) {
            @Override
            public void onSuccess(BaseResponse<User> response) {
                DriverApplication.saveUser(response.getData());
                view.onLoginSuccess();
            }

            @Override
            public void handleError(Throwable throwable, BaseResponse<User> response) {
                // An error that comes with no response shows no message from this method.
                if (response != null && view != null) {
                    view.showLoginError(response.getMessage());
                }
            }
        });
    }
}
