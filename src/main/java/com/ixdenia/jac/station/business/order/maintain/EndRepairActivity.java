/*
 * Collects the vehicle's current mileage to end an outing repair order and submits it. The work
 * order code and end address come in as intent extras. The button listener checks the mileage
 * field, builds an EndRepairRequest that includes the stored track distance, and passes it to
 * EndRepairPresenter. On success the presenter calls cancel, which returns RESULT_OK so the
 * calling list screen closes as well. BackService stays bound while the screen is in the
 * foreground.
 */
package com.ixdenia.jac.station.business.order.maintain;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import com.ixdenia.jac.station.business.back.BackService;
import com.ixdenia.jac.station.net.bean.order.EndRepairRequest;
import com.melvator.common.widget.CustomEditText;

import d.s.a.util.SpUtils;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;
import app.station.base.BasePresenterActivity;
import app.repair.order.presenter.RepairService;
import app.ui.binding.EndRepairBinding;

import java.util.Timer;
import java.util.TimerTask;

public class EndRepairActivity extends BasePresenterActivity<EndRepairBinding,EndRepairPresenter> implements RepairService {

    /**
     * Read once in onCreate from the starting intent, together with address, and copied unchanged
     * into the request; either is null if the caller left the extra out.
     */
    private String woCode;

    private String address;

    //服务类
    private BackService backService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        woCode = getIntent().getStringExtra("woCode");
        address = getIntent().getStringExtra("address");
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        binding.btnOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank mileage field stops the submission with a toast, and no request is
                // built.
                if(StringUtils.isBlank(binding.etMileage.getText().toString())){
                    ToastUtils.showAppToast("\u8bf7\u8f93\u5165\u8f66\u8f86\u5f53\u524d\u91cc\u7a0b");
                    return;
                }

                EndRepairRequest request = new EndRepairRequest();
                request.setWoCode(woCode);
                request.setEndAddress(address);
                // The stored "track_distance" preference is sent as the app mileage; when it is
                // blank the literal "50" is sent instead.
                String appOutMileage = SpUtils.getDefault().getString("track_distance");
                if(StringUtils.isBlank(appOutMileage)){
                    request.setAppOutMileage("50");
                }else{
                    request.setAppOutMileage(appOutMileage);
                }
                // The end mileage is sent as the raw field text, without any numeric parsing here.
                request.setEndMileage(binding.etMileage.getText().toString());

                presenter.submitEndRepair(request);
            }
        });
    }

    @Override
    public void loadData() {
        showKeyboardDelayed(this,binding.etMileage);
    }

    /**
     * Opens the soft keyboard on editText about 200 ms after the call. The task runs on the
     * Timer's background thread, so it cancels the timer to end that thread after this single run.
     * It then posts showKeyboard to the UI thread, where views must be touched. context must be an
     * Activity, or the cast fails.
     */
    public static void showKeyboardDelayed(final Context context, final CustomEditText editText) {
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        editText.showKeyboard();
                    }
                });
            }
        };
        timer.schedule(task, 200);
    }

    @Override
    public EndRepairPresenter createPresenter() {
        return new EndRepairPresenter(this);
    }

    @Override
    public EndRepairBinding createBinding() {
        return EndRepairBinding.inflate(getLayoutInflater());
    }

    /**
     * Called by EndRepairPresenter once the end-repair request succeeds. The RESULT_OK set here is
     * what makes MaintainListActivity's onActivityResult close that screen too.
     */
    @Override
    public void cancel() {
        ToastUtils.showAppToast("\u7ed3\u675f\u7ef4\u4fee\u6210\u529f");
        setResult(RESULT_OK);
        finish();
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // backService is filled only when the connection arrives, which happens asynchronously
            // after bindService.
            backService = ((BackService.LocalBinder)service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        /*解绑服务*/
        unbindService(serviceConnection);
    }

    /**
     * Binding here and unbinding in onPause pair each bind with one unbind. BIND_AUTO_CREATE
     * starts BackService if it is not already running.
     */
    @Override
    public void onResume() {
        super.onResume();
        /*绑定服务*/
        bindService(new Intent(getApplicationContext(), BackService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

}
