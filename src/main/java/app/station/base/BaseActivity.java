package app.station.base;

import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.login.LoginActivity;

public abstract class BaseActivity<VB extends ViewBinding> extends app.ui.BaseActivity<VB> {

    /**
     * Login has expired: the stored user and token are cleared, so the login page does not go
     * straight back to home, and this page closes behind it.
     */
    @Override
    public void onPageReady() {
        //设置退出 Activity 的操作
        DriverApplication.logout();
        startPage(LoginActivity.class);
        finish();
    }
}
