/*
 * Collects a second-trip request for a work order and submits it through TimesRescuePresenter. The
 * work order code comes from the "woCode" intent extra in onCreate. The reason code is set by
 * tapping an action sheet item, and the mileage and description come from the form fields. While
 * the activity is resumed it stays bound to BackService, which supplies the end address and has
 * its upload state reset once the presenter calls onTimesRescueDone.
 */
package com.ixdenia.jac.station.business.order.apply;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.business.back.BackService;
import com.ixdenia.jac.station.net.bean.order.TimesRescueRequest;

import app.station.base.BasePresenterActivity;
import app.order.rescue.TimesRescueView;
import app.ui.binding.TimesRescueBinding;
import ui.dialog.ActionSheet;
import d.s.a.util.SpUtils;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;

public class TimesRescueActivity extends BasePresenterActivity<TimesRescueBinding, TimesRescuePresenter>
        implements TimesRescueView {

    /**
     * Null until onServiceConnected runs after the bind in onResume, so every use checks for null
     * first.
     */
    public BackService backService;

    /**
     * Read from the intent in onCreate and sent unchanged as the request's work order code.
     */
    private String workOrderCode;
    /**
     * Reason code picked in the action sheet, "1", "2" or "3"; it stays empty until the user picks
     * one, and while empty it blocks submission.
     */
    private String reasonType;

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        binding.rllGb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReasonDialog();
            }
        });

        // Checks run in order and stop at the first failure with a toast: a reason is chosen, a
        // mileage is entered, and a description is present and at least 5 characters long.
        binding.btnOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(reasonType)) {
                    ToastUtils.showAppToast("请选择二次外出原因");
                    return;
                }
                if (StringUtils.isEmpty(binding.etMileage.getText().toString())) {
                    ToastUtils.showAppToast("请输入第一次外出结束里程");
                    return;
                }
                if (StringUtils.isEmpty(binding.etContent.getContentText())) {
                    ToastUtils.showAppToast("原因描述至少5个字");
                    return;
                }
                if (binding.etContent.getContentText().length() < 5) {
                    ToastUtils.showAppToast("原因描述至少5个字");
                    return;
                }

                TimesRescueRequest request = new TimesRescueRequest();
                request.setWoCode(workOrderCode);
                request.setReasonCode(reasonType);
                // Adds a fixed two-decimal suffix to the typed mileage, so "123" is sent as
                // "123.00".
                request.setEndMileage(binding.etMileage.getText().toString() + ".00");
                // If the service has not connected yet, the end address is sent as null.
                request.setEndAddress(null != backService ? backService.getAddressName() : null);
                // Distance read under "track_distance" from the default preferences; when it is
                // missing or empty, the fixed value "50" is sent instead.
                String distance = SpUtils.getDefault().getString("track_distance");
                if (StringUtils.isEmpty(distance)) {
                    request.setAppOutMileage("50");
                } else {
                    request.setAppOutMileage(distance);
                }
                request.setTwiceOutCause(binding.etContent.getContentText());

                presenter.submitTimesRescue(request);
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public TimesRescuePresenter createPresenter() {
        return new TimesRescuePresenter(this);
    }

    @Override
    public TimesRescueBinding createBinding() {
        return TimesRescueBinding.inflate(getLayoutInflater());
    }

    /**
     * Takes the service instance from the local binder so the form can read its address and reset
     * its upload state.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            backService = ((BackService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Called by the presenter only after the request succeeds; it resets the service's upload
     * state when bound, then returns RESULT_OK to the caller.
     */
    @Override
    public void onTimesRescueDone() {
        ToastUtils.showAppToast("申请二次外出成功");
        if (backService != null) {
            backService.resetUploadState();
        }
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        workOrderCode = getIntent().getStringExtra("woCode");
    }

    @Override
    public void onPause() {
        super.onPause();
        unbindService(serviceConnection);
    }

    /**
     * Binding here and unbinding in onPause ties the connection to the visible lifetime, and
     * BIND_AUTO_CREATE creates the service if it is not running.
     */
    @Override
    public void onResume() {
        super.onResume();
        Intent intent = new Intent(getApplicationContext(), BackService.class);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * Builds a new sheet on each tap with three items; each item stores its reason code, shows its
     * label in tvType and changes that label's text color.
     */
    private void showReasonDialog() {
        ActionSheet actionSheet = new ActionSheet(this);
        actionSheet.build();
        actionSheet.addItem("缺配件", ActionSheet.TextColor.Black, new ActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                reasonType = "1";
                binding.tvType.setText("缺配件");
                binding.tvType.setTextColor(getResources().getColor(R.color.colorText3));
            }
        });

        actionSheet.addItem("缺工具", ActionSheet.TextColor.Black, new ActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                reasonType = "2";
                binding.tvType.setText("缺工具");
                binding.tvType.setTextColor(getResources().getColor(R.color.colorText3));
            }
        });

        actionSheet.addItem("其它", ActionSheet.TextColor.Black, new ActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                reasonType = "3";
                binding.tvType.setText("其它");
                binding.tvType.setTextColor(getResources().getColor(R.color.colorText3));
            }
        });

        actionSheet.show();
    }
}
