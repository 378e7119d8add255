/*
 * Shows the installed version and checks the server for a newer one. initViews fetches the version
 * list, keeps its first entry and sets hasUpdate when that entry is newer. Tapping the
 * check-update row either reports the app as current or sets up the shared AppUpdater. In the
 * second case it shows an UpdateDialog whose confirm starts the updater. DownloadProgress events
 * from EventBus are passed on to that dialog.
 */
package com.ixdenia.jac.station.business.main;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.net.bean.VersionBean;
import com.melvator.common.net.bean.BaseResponse;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;
import app.station.net.api.StationService;
import app.base.BaseActivity;
import app.ui.binding.AboutBinding;
import app.update.AppUpdater;
import app.update.DownloadProgress;
import app.update.UpdateDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关于界面
 */
public class AboutActivity extends BaseActivity<AboutBinding> {

    /**
     * Shared by loadData, the click handler and cancelUpdate; both of the first two create it
     * lazily, so whichever runs first builds it.
     */
    public AppUpdater updater;
    /**
     * Stays false until the version request succeeds with a newer entry, so a tap before the
     * response arrives shows the up-to-date toast.
     */
    public boolean hasUpdate;
    /**
     * Always non-null when hasUpdate is true, because hasUpdate is set only after this is
     * assigned.
     */
    public VersionBean version;
    public UpdateDialog updateDialog;

    @Override
    public void initViews() {
        binding.versionText.setText("版本号：1.6.7");
        //对比服务器的app version
        String serviceApk = "service_version";
        ApiFactory.getRetrofit().create(StationService.class)
                .getAppVersions(serviceApk, "1").compose(SchedulerUtils.applySchedulers())
                .subscribe(new BaseObserver<List<VersionBean>>(this) {
                    @Override
                    public void onSuccess(BaseResponse<List<VersionBean>> response) {
                        // A missing or empty list leaves hasUpdate false; only the first entry is
                        // ever compared.
                        if(response.getData() != null && response.getData().size() > 0){
                            version = response.getData().get(0);
                            //比较
                            int v = StringUtils.parseVersion(version.getInVersion());
                            // The parsed in-version is compared as a plain integer: a result of 69
                            // marks an update, while 68 or less leaves the screen unchanged.
                            if (v > 68) {
                                hasUpdate = true;
                                binding.rightText.setText("有新版本");
                            }
                        }
                    }
                });
    }

    @Override
    public void initListeners() {
        binding.checkUpdateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!hasUpdate) {
                    ToastUtils.showToast(AboutActivity.this, "当前版本为最新版本");

                } else {
                    if (updater == null) {
                        updater = new AppUpdater(AboutActivity.this);
                    }

                    updater.setVersionInfo(version);
                    String describe = version.getDescribe();
                    // The dialog is built once, so its describe text and out-version come from the
                    // first tap. Later taps reuse it and only reset the listener, cancel flags and
                    // install mode.
                    if (updateDialog == null) {
                        updateDialog = new UpdateDialog(AboutActivity.this, R.style.DialogTheme, describe, version.getOutVersion());
                    }

                    updateDialog.setCancelable(false);
                    updateDialog.setListener(new UpdateDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Confirming the dialog starts the updater through cancelUpdate.
                            cancelUpdate();
                        }
                    });

                    updateDialog.show();
                    updateDialog.setCanceledOnTouchOutside(true);
                    updateDialog.setCancelable(false);
                    //设置升级或者安装
                    updateDialog.setInstallMode(version.getFlag());

                }
            }
        });
    }

    @Override
    public void loadData() {
        recordEventWithType("eventMine", "gotoVersion");
        if (updater == null) {
            updater = new AppUpdater(this);
        }

        // Registration here pairs with the unregister in onDestroy, so progress events stop
        // reaching this screen once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public AboutBinding createBinding() {
        return AboutBinding.inflate(getLayoutInflater());
    }

    public final void cancelUpdate() {
        if (null != updater) {
            updater.start2();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DownloadProgress progress) {
        // Progress is dropped until the dialog exists, that is, before the first tap on an
        // available update.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (updateDialog != null) {
                    updateDialog.onProgress(progress);
                }
            }
        });
    }

    @Override
    public void showToast(String msg) {

    }
}
