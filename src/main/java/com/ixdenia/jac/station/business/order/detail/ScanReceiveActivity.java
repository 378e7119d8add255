/*
 * Collects a chassis number, sender name and sender phone for a work order, validates them and
 * submits a scan-receive request through ScanReceivePresenter. The work order code and type come
 * from the launching intent in onCreate, and optional name and phone extras prefill the fields in
 * initListeners. While the screen is resumed it stays bound to BackService, so that when the
 * presenter reports success through onScanReceived it can reset the service's upload state, clear
 * the stored point index and finish with RESULT_OK. The chassis field is shown in uppercase and
 * its text is rewritten to uppercase as it is typed.
 */
package com.ixdenia.jac.station.business.order.detail;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import com.ixdenia.jac.station.business.back.BackService;
import com.ixdenia.jac.station.net.bean.order.ScanReceiveRequest;
import com.melvator.common.widget.codeedittext.CodeEditText;

import d.s.a.util.LocationManager;
import d.s.a.util.SpUtils;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;
import app.station.base.BasePresenterActivity;
import app.order.detail.ScanReceiveView;
import app.station.client.main.business.order.add.AllCapsTransformation;
import app.ui.binding.ScanReceiveBinding;

/**
 * 扫码接车
 */
public class ScanReceiveActivity extends BasePresenterActivity<ScanReceiveBinding, ScanReceivePresenter> implements ScanReceiveView {

  private String woType;// 订单类型
  private String woCode;// 工单号
  /**
   * Whole-seconds timestamp string created on the first submit that reaches request building, then
   * kept for later submits from this screen, so retries send the same id.
   */
  private String operateId;// 操作id（时间戳）
  /**
   * Null until the binding made in onResume connects; onScanReceived checks for null before using
   * it.
   */
  private BackService backService;
  /**
   * Bound in onResume and unbound in onPause, so the connection is held only while the screen is
   * in the foreground.
   */
  private ServiceConnection serviceConnection = new ServiceConnection() {

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
      // 获取BackService实例
      backService = ((BackService.LocalBinder) iBinder).getService();
    }

    @Override public void onServiceDisconnected(ComponentName name) {

    }
  };

  @Override public void initViews() {
  }

  @Override public void initListeners() {
    // Optional extras from the caller; a blank value leaves the field as it is.
    String userName = getIntent().getStringExtra("appoUserName");
    if (!StringUtils.isBlank(userName)) {
      binding.etName.setText(userName);
    }
    String userPhone = getIntent().getStringExtra("appoUserPhone");
    if (!StringUtils.isBlank(userPhone)) {
      binding.etTel.setText(userPhone);
    }

    binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Checks run in order and stop at the first failure with its own toast; nothing is
        // submitted unless every check, including the location check below, passes.
        if (StringUtils.isBlank(binding.etVin.getText().toString())) {
          ToastUtils.showAppToast("请输入底盘号");
          return;
        }
        // Only a minimum of 8 characters is enforced; longer input passes.
        if (binding.etVin.getText().toString().length() < 8) {
          ToastUtils.showAppToast("请输入8位底盘号");
          return;
        }
        if (StringUtils.isBlank(binding.etName.getText().toString())) {
          ToastUtils.showAppToast("请输入送修人姓名");
          return;
        }
        if (StringUtils.isBlank(binding.etTel.getText().toString())) {
          ToastUtils.showAppToast("请输入送修人电话");
          return;
        }
        ScanReceiveRequest receiveRequest = new ScanReceiveRequest();
        // Only work orders of type "2" carry the stored point index, read from SharedPreferences
        // under "max_point_index" and reset to 0 after a successful receive.
        if ("2".equals(woType)) {
          receiveRequest.setRpMaxIndex(SpUtils.getDefault().getInt("max_point_index"));
        }
        receiveRequest.setWoCode(woCode);
        if (StringUtils.isBlank(operateId)) {
          // Milliseconds divided by 1000 gives whole seconds, e.g. 12345678 ms becomes "12345".
          operateId = String.valueOf(System.currentTimeMillis() / 1000);
        }
        receiveRequest.setOperateId(operateId);
        receiveRequest.setChassisNum(binding.etVin.getText().toString());
        receiveRequest.setShipperName(binding.etName.getText().toString());
        receiveRequest.setShipperTel(binding.etTel.getText().toString());
        // A coordinate of exactly 0.0 is treated as having no fix, and the submit is abandoned
        // with a toast.
        if (LocationManager.getInstance().getLongitude() != 0.0
            && LocationManager.getInstance().getLatitude() != 0.0) {
          receiveRequest.setPhoneLat(String.valueOf(LocationManager.getInstance().getLongitude()));
          receiveRequest.setPhoneLon(String.valueOf(LocationManager.getInstance().getLatitude()));
        } else {
          ToastUtils.showAppToast("获取手机定位失败，请确保手机位置功能开启");
          return;
        }
        presenter.submit(receiveRequest);
      }
    });

    binding.etVin.setOnTextChangedListener(new CodeEditText.OnTextChangedListener() {
      @Override public void beforeTextChanged(CharSequence s) {

      }

      @Override public void onTextChanged(CharSequence text) {
        // Rebuilds the text with each ASCII lowercase letter (97 to 122) shifted down by 32 to its
        // uppercase form, e.g. "ab1" becomes "AB1"; the field is only rewritten when at least one
        // letter changed.
        Boolean isLowerCase = false;//标记字符串中是否存在小写字母
        String str = null;
        for (int i = 0; i < text.length(); i++) {

          char c = text.charAt(i);
          if (c >= 97 && c <= 122) {//判断字符串中是否存在小写字母
            isLowerCase = true;
            if (StringUtils.isBlank(str)) {
              str = String.valueOf((char) (c - 32));
            } else {
              str = str + String.valueOf((char) (c - 32));
            }
          } else {
            if (StringUtils.isBlank(str)) {
              str = String.valueOf(c);
            } else {
              str = str + String.valueOf(c);
            }
          }
        }

        // If setCode fires this listener again, the new text has no lowercase letters, so that
        // pass makes no further change.
        if (isLowerCase) {
          binding.etVin.clearCode();
          binding.etVin.setCode(str);
        }
      }
    });
  }

  @Override public void loadData() {
    // Display transformation only; the stored text is uppercased by the listener set in
    // initListeners.
    binding.etVin.setTransformationMethod(new AllCapsTransformation());
  }

  @Override public ScanReceivePresenter createPresenter() {
    return new ScanReceivePresenter(this);
  }

  @Override public ScanReceiveBinding createBinding() {
    return ScanReceiveBinding.inflate(getLayoutInflater());
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    woCode = getIntent().getStringExtra("woCode");
    woType = getIntent().getStringExtra("woType");
  }

  @Override public void onPause() {
    super.onPause();
    // Pairs with bindService in onResume so bind and unbind calls stay balanced across each pause
    // and resume.
    unbindService(serviceConnection);
  }

  @Override public void onResume() {
    super.onResume();
    // BIND_AUTO_CREATE creates BackService if it is not already running.
    Intent intent = new Intent(this.getApplicationContext(), BackService.class);
    //bindService为绑定服务，第一参数是Intent对象，第二个是ServiceConnection对象，第三个是标志位
    bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
  }

  /**
   * Called by ScanReceivePresenter after the server accepts the request.
   */
  @Override public void onScanReceived() {
    ToastUtils.showAppToast("接车成功");
    if (backService != null) {
      backService.resetUploadState();
    }
    // Clears the point index so the next type "2" receive starts again from 0.
    SpUtils.getDefault().putInt("max_point_index", 0);
    setResult(RESULT_OK);
    finish();
  }
}
