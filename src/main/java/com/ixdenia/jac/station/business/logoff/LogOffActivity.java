/*
 * Drives account deletion. The confirm button opens a LogoffDialog, and confirming it asks
 * LogOffPresenter to call the logoff service. The presenter then calls onLogoffSuccess back on
 * this activity, which acts as its LogoffView. That handler clears the local session, broadcasts
 * an UpdateMarker, signs off the analytics profile and closes the screen.
 */
package com.ixdenia.jac.station.business.logoff;

import android.view.View;

import com.ixdenia.jac.station.app.DriverApplication;
import com.umeng.analytics.MobclickAgent;

import d.s.a.util.ToastUtils;
import app.station.base.BasePresenterActivity;
import app.logoff.LogoffDialog;
import app.logoff.LogoffView;
import app.ui.binding.LogOffBinding;
import app.update.UpdateMarker;

import org.greenrobot.eventbus.EventBus;

public class LogOffActivity extends BasePresenterActivity<LogOffBinding, LogOffPresenter> implements LogoffView {


    @Override
    public void initViews() {
        //无数据
    }

    @Override
    public void initListeners() {

        //确认注销按钮
        setClickListener(binding.tvConfirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is not sent straight from the button; it waits until the user
                // confirms in the dialog.
                showConfirmDialog();

            }
        });

    }

    @Override
    public void loadData() {
        //无数据
    }

    @Override
    public LogOffPresenter createPresenter() {
        return new LogOffPresenter(this);
    }

    @Override
    public LogOffBinding createBinding() {
        return LogOffBinding.inflate(getLayoutInflater());
    }

    /**
     * 注销确认弹窗
     */

    private void showConfirmDialog() {
        LogoffDialog logoffDialog = new LogoffDialog(this);
        logoffDialog.setListener(new LogoffDialog.LogoffListener() {
            @Override
            public void onConfirm() {
                //确认注销
                presenter.logOff();
            }
        });
        logoffDialog.show();
    }

    /**
     * This is reached only from the presenter's success callback, so none of these steps run when
     * the request does not succeed.
     */
    @Override
    public void onLogoffSuccess() {
        ToastUtils.showAppToast("注销账号成功");
        //退出登录
        DriverApplication.logout();

        EventBus.getDefault().post(new UpdateMarker());

        MobclickAgent.onProfileSignOff();
        // Finishing comes last, so the toast, logout, event post and analytics call all run while
        // the activity is still alive.
        finish();
    }
}
