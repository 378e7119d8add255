/*
 * Lets the user ask to cancel a rescue work order. The submit button is enabled only while the
 * reason field has text. A click builds a CancelRescueRequest from the order code passed in the
 * launching intent, the device id, the reason, the current location and the highest checkpoint
 * index stored in shared preferences, then hands it to the presenter. On success the stored
 * checkpoint index is reset to 0 and the screen finishes with RESULT_OK. While resumed the screen
 * stays bound to BackService and unbinds on pause.
 */
package com.ixdenia.jac.station.business.order.apply;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.ixdenia.jac.station.business.back.BackService;
import com.ixdenia.jac.station.net.bean.order.CancelRescueRequest;

import d.s.a.util.DeviceUtils;
import d.s.a.util.LocationManager;
import d.s.a.util.SpUtils;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;
import app.station.base.BasePresenterActivity;
import app.order.rescue.RescueCancelView;
import app.ui.binding.CancelRescueBinding;

public class CancelRescueActivity extends BasePresenterActivity<CancelRescueBinding, CancelRescuePresenter> implements RescueCancelView {
    /**
     * Read from the "woCode" intent extra in onCreate and sent unchanged; it is null if the extra
     * was not supplied.
     */
    public String woCode;
    public BackService backService;
    /**
     * Stores the BackService taken from its LocalBinder once connected; the bind is made in
     * onResume and released in onPause.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            backService = ((BackService.LocalBinder)iBinder).getService();
            BackService service = backService;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        // Rechecks the button on every text change so it follows whether a reason has been
        // entered.
        binding.etContent.setOnTextChangedListener(() -> updateSubmitButton());

        binding.btnOperation.setOnClickListener(v -> {
            CancelRescueRequest request = new CancelRescueRequest();
            request.setWoCode(woCode);
            request.setDeviceId(DeviceUtils.getDeviceId());
            request.setReason(binding.etContent.getContentText());
            request.setLat(String.valueOf(LocationManager.getInstance().getLongitude()));
            request.setLon(String.valueOf(LocationManager.getInstance().getLatitude()));
            // 获取当前最高打卡点
            int currentMaxRpIndex = SpUtils.getDefault().getInt("max_point_index");
            // Uses the same "max_point_index" key that onRescueCancelled later sets back to 0.
            request.setRpMaxIndex(currentMaxRpIndex);
            presenter.submitCancel(request);
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onRescueCancelled() {
        ToastUtils.showAppToast("申请取消救援成功");
        // 重置路径记录点
        SpUtils.getDefault().putInt("max_point_index", 0);

        // RESULT_OK lets the launching screen know the cancel request succeeded.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public CancelRescuePresenter createPresenter() {
        return new CancelRescuePresenter(this);
    }

    @Override
    public CancelRescueBinding createBinding() {
        return CancelRescueBinding.inflate(getLayoutInflater());
    }

    public final void updateSubmitButton() {
        if (StringUtils.isEmpty(binding.etContent.getContentText())) {
            binding.btnOperation.setEnabled(false);
        } else {
            binding.btnOperation.setEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        woCode = getIntent().getStringExtra("woCode");

        // Runs once at creation, so the button starts disabled until a reason is typed.
        updateSubmitButton();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the bind in onResume, so each resume/pause cycle holds exactly one binding.
        unbindService(serviceConnection);
    }

    @Override
    public void onResume() {
        super.onResume();
        bindService(new Intent(getApplicationContext(), BackService.class), serviceConnection, BIND_AUTO_CREATE);
    }
}
