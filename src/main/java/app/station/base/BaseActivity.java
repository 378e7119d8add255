package app.station.base;

import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.business.login.LoginActivity;

public abstract class BaseActivity<VB extends ViewBinding> extends app.ui.BaseActivity<VB> {

    /**
     * Sends the user to the login page; unlike the presenter-based bases, no task flags are set
     * here.
     */
    @Override
    public void onPageReady() {
        //设置退出 Activity 的操作
        startPage(LoginActivity.class);
    }
}
