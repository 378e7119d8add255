/*
 * Lets the user take one photo, upload it, and submit a report for the work order whose code
 * arrives in "report_woCode". Taking the photo starts the upload at once. The presenter's reply
 * stores the returned URL in uploadedUrl, which submit sends later, so a submit before the reply
 * sends a null or earlier URL. The bound BackService supplies the address. After a successful
 * report, the screen returns RESULT_OK and closes.
 */
package com.ixdenia.jac.station.business.order.detail;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ixdenia.jac.station.business.back.BackService;
import com.ixdenia.jac.station.business.order.photolist.PhotoListActivity;
import com.ixdenia.jac.station.net.bean.order.OrderReportingRequest;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import d.s.a.util.DeviceUtils;
import d.s.a.util.ImageLoadUtils;
import d.s.a.util.LocationManager;
import d.s.a.util.StringUtils;
import app.station.base.BasePresenterActivity;
import app.order.detail.PhotoUploadView;
import app.order.detail.adapter.PhotoUrl;
import app.ui.binding.OrderReportingBinding;
import app.station.client.core.util.PhotoFileHelper;

import java.io.File;
import java.util.ArrayList;

public class OrderReportingActivity extends BasePresenterActivity<OrderReportingBinding, OrderReportingPresenter> implements PhotoUploadView {
    public BackService backService;
    /**
     * Path of the taken photo. While it is empty, tapping the photo opens the camera; once set,
     * tapping opens the viewer.
     */
    public String localPath;
    public File photoFile;
    public String woCode;
    /**
     * Filled on the first submit and reused on later submits from this screen, so repeated submits
     * carry the same id.
     */
    public String operateId;
    public String uploadedUrl;

    /**
     * backService supplies the address on submit and stays null until onServiceConnected runs; a
     * submit before that sends no address.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            BackService.LocalBinder binder = (BackService.LocalBinder) service;
            backService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void onReportSuccess() {
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {
        binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(localPath)) {
                    AlbumBuilder options = EasyPhotos.createCamera(OrderReportingActivity.this);
                    // The authority must match the FileProvider declared for the app, or the
                    // camera cannot be given a file to write to.
                    options.setFileProviderAuthority("com.ixdenia.jac.station.fileProvider");
                    // Request code 100 is the one onActivityResult checks.
                    options.start(100);
                } else {
                    Intent intent = new Intent(OrderReportingActivity.this, PhotoListActivity.class);
                    ArrayList<PhotoUrl> photoUrls = new ArrayList<>();
                    PhotoUrl photoUrl = new PhotoUrl();
                    photoUrl.setUrl(localPath);
                    photoUrls.add(photoUrl);

                    // The viewer receives a one-item list holding only the local photo path.
                    intent.putExtra("lstBean", photoUrls);
                    startActivity(intent);
                }
            }
        });


        binding.tvOrderReporting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderReportingRequest request = new OrderReportingRequest();
                request.setAddr(null != backService ? backService.getAddressName() : null);
                request.setDeviceNo(DeviceUtils.getDeviceNo());
                if (StringUtils.isEmpty(operateId)) {
                    // Whole seconds since the epoch. For example, 5999 ms gives "5".
                    operateId = String.valueOf(System.currentTimeMillis() / 1000);
                }

                request.setOperateId(operateId);
                request.setOfflineFlag("0");
                request.setLat(String.valueOf(LocationManager.getInstance().getLongitude()));
                request.setLon(String.valueOf(LocationManager.getInstance().getLatitude()));

                Log.e("获取的图片", "图片资源: " + uploadedUrl);
                request.setImgURL(uploadedUrl);
                // Unlike operateId, the timestamp is computed fresh on every submit.
                request.setTimestamp((int) (System.currentTimeMillis() / 1000));
                // Size is the photo file's length in bytes, sent only when a file was produced.
                if (photoFile != null) {
                    request.setSize(String.valueOf(photoFile.length()));
                }
                request.setWoCode(woCode);
                presenter.submitReport(request);
            }
        });

    }

    @Override
    public void loadData() {
        woCode = getIntent().getStringExtra("report_woCode");
        Intent intent = new Intent(getApplicationContext(), BackService.class);
        // BIND_AUTO_CREATE starts BackService if it is not running. The binding is released in
        // onDestroy.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the bindService call in loadData.
        unbindService(serviceConnection);
    }

    @Override
    public OrderReportingPresenter createPresenter() {
        return new OrderReportingPresenter(this);
    }

    @Override
    public OrderReportingBinding createBinding() {
        return OrderReportingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showPhotoUrl(String url) {
        // Called by the presenter when the upload answers; the value is what submit sends as the
        // image URL.
        uploadedUrl = url;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera returns a non-OK result and changes nothing.
        if (resultCode == RESULT_OK) {
            // "keyOfEasyPhotosResult" is the extra under which EasyPhotos returns the chosen
            // photos.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (requestCode == 100) {
                ImageLoadUtils.loadImage(this, resultPhotos.get(0).path, binding.ivPhoto);
                // localPath is set before the file conversion. If conversion fails, later taps
                // open the viewer rather than the camera.
                localPath = resultPhotos.get(0).path;
                if (resultPhotos.get(0) != null) {
                    photoFile = PhotoFileHelper.convertToFile(this, resultPhotos.get(0));
                    Log.e("上传的图片, ", "图片 :" + photoFile);
                    // The upload starts only when conversion produced a file.
                    if (photoFile != null) {
                        presenter.uploadPhoto(photoFile);
                    }
                }
            }
        }
    }

}
