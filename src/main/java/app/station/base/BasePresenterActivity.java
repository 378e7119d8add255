/*
 * Base for MVP activities whose onPageReady override logs out and relaunches LoginActivity in
 * place of everything on the task.
 */
package app.station.base;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.business.login.LoginActivity;
import com.melvator.common.base.mvp.BasePresenter;

import app.ui.mvp.BaseMvpActivity;
import app.ui.mvp.MvpView;
import app.ui.mvp.PresenterContract;

public abstract class BasePresenterActivity<VB extends ViewBinding, P extends BasePresenter<? extends MvpView, ? extends PresenterContract>> extends BaseMvpActivity<VB, P> {

    @Override
    public void onPageReady() {
        //设置退出 Activity 的操作
        //退出重新登录
        // 登录已失效：清掉本地用户和 token，登录页才不会直接跳回首页
        DriverApplication.logout();
        // This activity is the launch context; CLEAR_TASK below destroys it with the rest of the
        // task, so finish() is not called, unlike in the non-MVP BaseActivity.
        Intent intent = new Intent(this,LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
