/*
 * Start screen that logs the user in. loadData skips the form and opens the main screen when a
 * stored user row and a non-empty token both exist. Until the user has agreed, the agreement
 * dialog is shown and cannot be cancelled; agreeing records the flag, and disagreeing finishes the
 * activity. Every edit in either field reruns the presenter's input check, which sets loginHint
 * and the button's alpha. A tap only shows the hint until both fields are filled.
 */
package com.ixdenia.jac.station.business.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.main.MainActivity;

import app.login.LoginView;
import app.station.base.BasePresenterActivity;
import app.ui.binding.LoginBinding;
import app.userinfo.AgreementDialog;
import d.s.a.util.SpUtils;
import d.s.a.util.ToastUtils;

/**
 * 登录页（启动页）：未同意用户协议与隐私政策时先弹出协议框；已登录时直接进入首页；否则账号密码登录，成功后进入首页。
 */
public class LoginActivity extends BasePresenterActivity<LoginBinding, LoginPresenter> implements LoginView,
        AgreementDialog.AgreementListener {

    /** 不能登录时的提示，为空表示可以登录 */
    public String loginHint;

    @Override
    public LoginBinding createBinding() {
        return LoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void loadData() {
        if (DriverApplication.isLoggedIn()) {
            onLoginSuccess();
        }
    }

    @Override
    public void initViews() {
        // Run once before any typing so the button starts dimmed, with its hint, when the fields
        // are empty.
        presenter.checkInput(getUserName(), getPassword());
        // SP "agreement" is 1 once the user has agreed; logout keeps it.
        if (SpUtils.getDefault().getInt("agreement") != 1 && !isFinishing()) {
            // Reached only while the activity is not finishing, so no dialog is attached to an
            // activity that onLoginSuccess has already finished.
            AgreementDialog dialog = new AgreementDialog(this);
            dialog.setListener(this);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void onAgree() {
        SpUtils.getDefault().putInt("agreement", 1);
    }

    /** 不同意：关闭应用 */
    @Override
    public void onDisagree() {
        finish();
    }

    @Override
    public void initListeners() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.checkInput(getUserName(), getPassword());
            }
        };
        binding.userNameEdit.addTextChangedListener(watcher);
        binding.pwdEdit.addTextChangedListener(watcher);
        setClickListener(binding.loginText, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-null hint means a field is empty, so the tap only shows a toast naming the
                // missing field.
                if (loginHint != null) {
                    ToastUtils.showAppToast(loginHint);
                    return;
                }
                presenter.login(getUserName(), getPassword());
            }
        });
    }

    public String getUserName() {
        // The account is trimmed but the password is read as typed, so spaces count in the
        // password.
        return binding.userNameEdit.getText().toString().trim();
    }

    public String getPassword() {
        return binding.pwdEdit.getText().toString();
    }

    @Override
    public void setLoginEnabled(boolean enabled, String code) {
        // Example: an empty password gives enabled false and code "请输入密码", which becomes loginHint
        // and dims the button to half alpha.
        loginHint = enabled ? null : code;
        binding.loginText.setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    public void onLoginSuccess() {
        startPage(MainActivity.class);
        // Finished so that pressing back on the main screen does not return to login.
        finish();
    }

    @Override
    public void showLoginError(String msg) {
        ToastUtils.showAppToast(msg);
    }
}
