/*
 * Lets the user photograph a vehicle driving license, uploads it for recognition and shows the
 * recognized fields for checking and editing. Tapping the photo area opens the EasyPhotos camera
 * with request code 84; onActivityResult shows the picture, converts it to a file and hands it to
 * TakeDrivingLicensePresenter, which uploads it and later calls showOcrResult. The confirm button
 * copies the current field text into an OcrIdentifyBean and returns it to the caller with
 * RESULT_OK under "ocr_Bean", together with a "driving_license" flag. The plate number is the only
 * required field.
 */
package com.ixdenia.jac.station.business.order.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixdenia.jac.station.net.bean.order.OcrIdentifyBean;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import d.s.a.util.ImageLoadUtils;
import d.s.a.util.LogUtils;
import d.s.a.util.ToastUtils;
import app.station.base.BasePresenterActivity;
import app.order.detail.OcrView;
import app.ui.binding.TakeDrivingLicenseBinding;
import app.station.client.core.util.PhotoFileHelper;

import java.io.File;
import java.util.ArrayList;

/**
 * 拍摄行驶证
 */
public class TakeDrivingLicenseActivity
        extends BasePresenterActivity<TakeDrivingLicenseBinding, TakeDrivingLicensePresenter>
        implements OcrView {

    /**
     * Path of the last photo taken; in this class it is only logged.
     */
    private String photoPath = "";

    /**
     * Holds the last recognition result, or a new bean created on confirm when none arrived; on
     * confirm every field is overwritten from the screen, so manual edits take priority.
     */
    private OcrIdentifyBean ocrBean;

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        binding.llTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlbumBuilder builder = EasyPhotos.createCamera(TakeDrivingLicenseActivity.this);
                // The authority has to match a FileProvider declared by the app so the camera can
                // write the picture.
                builder.setFileProviderAuthority("com.ixdenia.jac.station.fileProvider");
                // The same code 84 is checked in onActivityResult.
                builder.start(84);
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the plate number is required; other fields may be sent as empty strings.
                if (!TextUtils.isEmpty(binding.tvCarNum.getText().toString())) {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("driving_license", "yes");
                    if (ocrBean == null) {
                        ocrBean = new OcrIdentifyBean();
                    }
                    ocrBean.setNumber(binding.tvCarNum.getText().toString());
                    ocrBean.setVehicle_type(binding.tvCarType.getText().toString());
                    ocrBean.setName(binding.tvOwner.getText().toString());
                    ocrBean.setAddress(binding.tvAddress.getText().toString());
                    ocrBean.setUse_character(binding.tvUseType.getText().toString());
                    ocrBean.setModel(binding.tvBrandModel.getText().toString());
                    ocrBean.setVin(binding.tvVehicleNum.getText().toString());
                    ocrBean.setEngine_no(binding.edtEngineNum.getText().toString());
                    ocrBean.setRegister_date(binding.tvRegisterDate.getText().toString());
                    ocrBean.setIssue_date(binding.tvCardDate.getText().toString());
                    mIntent.putExtra("ocr_Bean", ocrBean);
                    setResult(RESULT_OK, mIntent);
                    finish();
                } else {
                    ToastUtils.showAppToast("请填写号码号牌");
                }
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public TakeDrivingLicensePresenter createPresenter() {
        return new TakeDrivingLicensePresenter(this);
    }

    @Override
    public TakeDrivingLicenseBinding createBinding() {
        return TakeDrivingLicenseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A cancelled camera returns a result other than RESULT_OK and is ignored.
        if (resultCode == RESULT_OK) {
            ArrayList<Photo> resultPhotos =
                    intent.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (requestCode == 84) {
                // Only the first returned photo is used.
                ImageLoadUtils.loadImage(this, resultPhotos.get(0).path, binding.imgDrivingLicense);
                photoPath = resultPhotos.get(0).path;
                LogUtils.debug("照片路径: " + photoPath);
                if (resultPhotos.get(0) != null) {
                    File file = PhotoFileHelper.convertToFile(this, resultPhotos.get(0));
                    presenter.uploadImage(file);
                }

            }
        }
    }

    @Override
    public void showOcrResult(OcrIdentifyBean ocrResponse) {
        // A null result leaves the fields and ocrBean unchanged.
        if (ocrResponse != null) {
            ocrBean = ocrResponse;
            binding.tvCarNum.setText(ocrResponse.getNumber());
            binding.tvCarType.setText(ocrResponse.getVehicle_type());
            binding.tvOwner.setText(ocrResponse.getName());
            binding.tvAddress.setText(ocrResponse.getAddress());
            binding.tvUseType.setText(ocrResponse.getUse_character());
            binding.tvBrandModel.setText(ocrResponse.getModel());
            binding.tvVehicleNum.setText(ocrResponse.getVin());
            binding.edtEngineNum.setText(ocrResponse.getEngine_no());
            binding.tvRegisterDate.setText(ocrResponse.getRegister_date());
            binding.tvCardDate.setText(ocrResponse.getIssue_date());
        }
    }
}
