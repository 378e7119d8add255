/*
 * Screen that registers a rescue departure for the work order whose code arrives in the "woCode"
 * intent extra. While resumed it binds BackService, and the connection stores the service in
 * backService for later reads. The operation button checks four text fields in order and shows a
 * toast for the first empty one. When all are filled, it builds a RescueGoRequest and passes it to
 * RescueGoPresenter. On success, onRescueSuccess starts the service's upload for the order,
 * returns RESULT_OK and closes the screen.
 */
package com.ixdenia.jac.station.business.order.rescue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import com.ixdenia.jac.station.R;
import com.ixdenia.jac.station.business.back.BackService;
import com.ixdenia.jac.station.business.order.photolist.PhotoListActivity;
import com.ixdenia.jac.station.net.bean.order.RescueGoRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoRequestItem;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import app.station.base.BasePresenterActivity;
import app.ui.binding.RescueGoBinding;
import app.order.rescue2.RescueView;
import app.order.detail.adapter.PhotoUrl;
import d.s.a.util.LocationManager;
import d.s.a.util.StringUtils;
import d.s.a.util.ToastUtils;
import d.s.a.util.DeviceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 维修外出界面<br/>
 */
public class RescueGoActivity extends BasePresenterActivity<RescueGoBinding, RescueGoPresenter> implements RescueView {
    /**
     * 工单编码
     */
    public String woCode;
    /**
     * 上传图片
     */
    public List<UploadPhotoRequestItem> photoList = new ArrayList<>();

    /**
     * Created from the current time in seconds on the first complete submit, then reused, so later
     * taps on the button send the same id.
     */
    public String operateId;

    /**
     * An empty value means no photo is shown; the photo click and delete handlers both depend on
     * this.
     */
    public String photoPath;

    /**
     * 后台服务
     */
    public BackService backService ;



    /**
     * backService stays null until onServiceConnected runs, and onServiceDisconnected does not
     * clear it; the code that uses it checks for null first.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // cast the IBinder and get the service instance
            BackService.LocalBinder binder = (BackService.LocalBinder) service;
            backService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public RescueGoPresenter createPresenter() {
        return new RescueGoPresenter(this);
    }

    @Override
    public RescueGoBinding createBinding() {
        return RescueGoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取页面信息
        woCode = getIntent().getStringExtra("woCode");
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
        //删除照片
        binding.ivDelPhoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the delete button, restores the placeholder image and empties photoPath,
                // so the next tap on the photo opens the camera again.
                binding.ivDelPhoto1.setVisibility(View.GONE);
                binding.ivPhoto1.setImageDrawable(RescueGoActivity.this.getDrawable(R.drawable.pic_tpsc));
                photoPath = "";
            }
        });

        //无照片时拍照，有照片时查看
        binding.ivPhoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no photo the camera is opened; otherwise the current photo is shown in a
                // photo list screen.
                if(StringUtils.isEmpty(photoPath)){
                    AlbumBuilder builder = EasyPhotos.createCamera(RescueGoActivity.this);
                    builder.setFileProviderAuthority("com.ixdenia.jac.station.fileProvider");
                    // Request code 1 is the value onActivityResult checks for.
                    builder.start(1);
                }
                else
                {
                    Intent intent = new Intent(RescueGoActivity.this, PhotoListActivity.class);

                    List<PhotoUrl> list = new ArrayList<PhotoUrl>();
                    PhotoUrl photoUrl = new PhotoUrl();

                    photoUrl.setUrl(photoPath);
                    list.add(photoUrl);
                    // The single-entry list goes in the "lstBean" extra as a Serializable.
                    intent.putExtra("lstBean", (Serializable) list);
                    startActivity(intent);
                }
            }
        });

        //操作按钮
        binding.btnOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in the order name, phone, head count, mileage, and only the first
                // empty field gets a toast.
                if(!StringUtils.isEmpty(binding.etName.getText().toString()))
                {
                    if(!StringUtils.isEmpty(binding.etPhone.getText().toString()))
                    {
                        if(!StringUtils.isEmpty(binding.etNum.getText().toString()))
                        {
                            if(!StringUtils.isEmpty(binding.etMileage.getText().toString()))
                            {
                                RescueGoRequest rescueGoRequest = new RescueGoRequest();
                                rescueGoRequest.setWoCode(woCode);
                                rescueGoRequest.setPhotoNum(photoList.size());

                                if(StringUtils.isEmpty(operateId)) {
                                    // Milliseconds are divided by 1000 with integer division, so
                                    // for example 123456789 becomes "123456".
                                    operateId = String.valueOf(System.currentTimeMillis() / 1000);
                                }
                                rescueGoRequest.setOperateId(operateId);

                                rescueGoRequest.setName(binding.etName.getText().toString());
                                rescueGoRequest.setPhone(binding.etPhone.getText().toString());
                                rescueGoRequest.setLat(String.valueOf(LocationManager.getInstance().getLongitude()));
                                rescueGoRequest.setLon(String.valueOf(LocationManager.getInstance().getLatitude()));
                                // If the service has not connected yet, the start address is sent
                                // as null.
                                rescueGoRequest.setStartAddress(null != backService ? backService.getAddressName() : null);
                                rescueGoRequest.setStartMileage(binding.etMileage.getText().toString());
                                rescueGoRequest.setNum(binding.etNum.getText().toString());
                                rescueGoRequest.setDeviceId(DeviceUtils.getDeviceId());

                                // No photo list is passed; only the request object is sent.
                                presenter.submitRescueGo(null, rescueGoRequest);
                            }
                            else {
                                ToastUtils.showAppToast("请填写当前车辆里程");
                            }
                        }
                        else {
                            ToastUtils.showAppToast("请填写外出人数");
                        }
                    }
                    else {
                        ToastUtils.showAppToast("请填写外出人员手机");
                    }
                }
                else
                {
                    ToastUtils.showAppToast("请填写外出人员姓名");
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a camera result for request code 1 with RESULT_OK is handled here.
        if (resultCode == RESULT_OK && requestCode == 1) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");

            if (null != resultPhotos) {
                for (Photo item : resultPhotos) {
                    // 选择结果中的照片暂不处理
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intent = new Intent(getApplicationContext(), BackService.class);
        // BIND_AUTO_CREATE creates the service if it is not running. Binding on every resume pairs
        // with the unbind in onPause.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unbinding on each pause keeps each bind from onResume matched.
        unbindService(serviceConnection);
    }

    @Override
    public void onRescueSuccess() {
        ToastUtils.showAppToast("出发成功，请保持APP运行状态！");
        // If the service is not bound at this moment, no upload is started for this order.
        if(null != backService)
        {
            backService.startUpload(woCode);
        }

        // RESULT_OK tells the screen that started this one that the departure was registered.
        setResult(RESULT_OK);
        finish();
    }
}
