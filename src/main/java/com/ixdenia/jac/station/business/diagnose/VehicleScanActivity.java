/*
 * Scans a code with the camera to find a car, then opens DiagnoseActivity for it. The
 * CaptureHelper built in loadData drives the preview and gets the resume, pause and destroy
 * lifecycle calls forwarded to it. Each decoded text reaches onResultCallback, which sends the
 * text, or its last 8 characters, to VehicleScanPresenter. A found car opens the diagnosis screen
 * with its car id and closes this screen, and a failed lookup closes it too. The toolbar's right
 * button opens CheckVinActivity instead, and its result is handled in onActivityResult.
 */
package com.ixdenia.jac.station.business.diagnose;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdenia.jac.station.business.order.add.CheckVinActivity;
import com.ixdenia.jac.station.net.bean.order.OrderCarResponse;
import com.melvator.common.base.toolbar.CommonToolbar;

import app.order.car.OrderCarView;
import app.station.base.BasePresenterActivity;
import app.ui.binding.VehicleScanBinding;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;

public class VehicleScanActivity extends BasePresenterActivity<VehicleScanBinding, VehicleScanPresenter> implements OrderCarView, OnCaptureCallback {


    /**
     * Created in loadData and used without a null check in onResume, onPause and onDestroy, so
     * loadData must have run before onResume.
     */
    public CaptureHelper scanHelper;


    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

        binding.toolbar.setRightBtnClickListener(new CommonToolbar.ToolbarClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(VehicleScanActivity.this, CheckVinActivity.class);
                // Request code 21; onActivityResult checks only the result code, not this request
                // code.
                startActivityForResult(intent, 21);
            }
        });
    }

    @Override
    public void loadData() {

        scanHelper = new CaptureHelper(this, binding.surfaceView, binding.viewfinderView, binding.torchView);
        scanHelper.setOnCaptureCallback(this);
        // The helper's onCreate is called here, because this activity's onCreate only calls super.
        scanHelper.onCreate();
    }


    @Override
    public VehicleScanPresenter createPresenter() {
        return new VehicleScanPresenter(this);
    }

    @Override
    public VehicleScanBinding createBinding() {
        return VehicleScanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showCarOrder(OrderCarResponse data) {

        // The car id goes in the "carId" extra that DiagnoseActivity reads in handleIntent, and
        // this screen then finishes.
        Intent intent = new Intent(this, DiagnoseActivity.class);
        intent.putExtra("carId", data.getCarId());
        startActivity(intent);

        finish();
    }

    /**
     * Called by the presenter when the lookup fails; it closes the scan screen without showing a
     * message.
     */
    @Override
    public void showEmpty() {
        finish();
    }

    @Override
    public boolean onResultCallback(String result) {

        // An empty scan shows an "invalid QR code" toast and closes the screen.
        if (StringUtils.isEmpty(result)){
            ToastUtils.showAppToast("无效的二维码");
            finish();
            return true;
        }


        // Longer codes are looked up by their last 8 characters.
        if (result.length() > 8){

            // For example, the 10-character code ABCDE12345 is sent as CDE12345.
            presenter.requestCarByVin(result.substring(result.length() - 8));

        }else {
            // Codes of 8 characters or fewer are sent whole.
            presenter.requestCarByVin(result);
        }


        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 33 with data means CheckVinActivity returned a car id, which opens the
        // diagnosis screen just as a scan hit does. Any other result leaves the scanner open.
        if (resultCode == 33 && data != null){
            Intent intent = new Intent(this, DiagnoseActivity.class);
            intent.putExtra("carId", data.getStringExtra("carId"));
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        scanHelper.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        scanHelper.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        scanHelper.onPause();
    }
}
