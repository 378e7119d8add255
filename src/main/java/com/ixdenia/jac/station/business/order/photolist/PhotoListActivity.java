/*
 * Shows a horizontally paged list of repair-order photos and lets the user replace one of them.
 * The photo list, start position, a repair value and a photo category code arrive as intent
 * extras. Replacing runs in order: onPhotoDelete records the tapped index and its old URL,
 * onActivityResult turns the picked image into a labeled file and uploads it through
 * PhotoListPresenter, and showPhoto puts the new URL into the list and sends a re-upload record
 * pairing old and new URLs. The bound BackService supplies the address name used for both.
 */
package com.ixdenia.jac.station.business.order.photolist;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.PagerSnapHelper;

import com.ixdenia.jac.station.business.back.BackService;
import com.ixdenia.jac.station.net.bean.order.ReUploadPhotoRequest;

import app.station.base.BasePresenterActivity;
import app.ui.binding.PhotoListBinding;
import app.order.detail.adapter.PhotoUrl;
import app.repair.photo.presenter.PhotoListAdapter;
import app.repair.photo.presenter.PhotoPreviewView;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import d.s.a.util.DeviceUtils;
import d.s.a.util.LocationManager;
import d.s.a.util.LogUtils;
import com.app.core.helper.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoListActivity extends BasePresenterActivity<PhotoListBinding, PhotoListPresenter> implements PhotoPreviewView
        , PhotoListAdapter.OnPhotoDeleteListener {

    /**
     * Null until onServiceConnected runs, and showPhoto and onActivityResult read the address from
     * it, so the service must be bound by then.
     */
    public BackService backService;

    public PhotoListAdapter photoAdapter;
    public List<PhotoUrl> photoList;
    public String currentUrl;
    public int position;
    public LinearLayoutManager layoutManager;

    public String repair = "";

    /**
     * -1 means no photo has been tapped yet, and showPhoto replaces only the entry at this index,
     * so with -1 no entry changes.
     */
    public int clickedIndex = -1;//标识重新上传点击的位置

    public int picType = 0;//文件类型,1身份证或驾驶证照片+里程表,2其它照片,3整车及车牌照片,4底盘号信息照片,5故障现象,6故障件整体照片,7故障件厂家标识照片,8委托书,9新件整体,10配件采购单,11外出人员和故障车合影


    @Override
    public void initListeners() {
        // The listener only logs the first visible item, and pos stays 0 if the layout manager is
        // not a LinearLayoutManager.
        binding.rvImage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager manager = binding.rvImage.getLayoutManager();
                int pos = 0;
                if (manager instanceof LinearLayoutManager) {
                    pos = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();


                }
                LogUtils.print("图片滑动到第几个: " + pos);
            }
        });

    }


    @Override
    public void initViews() {

    }

    @Override
    public void onPhotoDelete(int position, String url) {
        LogUtils.print("点击上传回调: " + position + "--" + url);

        // The index is stored even when it is outside the list, and then the old URL keeps its
        // value from any earlier tap. For an index in range the loop acts as
        // photoList.get(position), for example position 2 copies the third URL.
        clickedIndex = position;

        for (int i = 0; i < photoList.size(); i++) {

            if (i == position) {//比对位置
                currentUrl = photoList.get(i).getUrl();

                return;
            }
        }


    }

    @Override
    public void loadData() {


    }

    @Override
    public PhotoListPresenter createPresenter() {
        return new PhotoListPresenter(this);
    }

    @Override
    public PhotoListBinding createBinding() {
        return PhotoListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showPhoto(String url) {
        LogUtils.print("重新上传返回的url: " + url);

        // Only the entry at clickedIndex gets the new URL, and then the whole list is set on the
        // adapter again and redrawn.
        for (int i = 0; i < photoList.size(); i++) {

            if (i == clickedIndex) {//比对位置

                photoList.get(i).setUrl(url);//赋值新的url
                break;
            }
        }

        photoAdapter.setItems(photoList);
        photoAdapter.notifyDataSetChanged();

        // The record carries the old URL saved by onPhotoDelete and the new one just received,
        // plus device number, address, location and an offline flag of 0.
        ReUploadPhotoRequest request = new ReUploadPhotoRequest();
        request.setAddr(backService.getAddressName());
        request.setDeviceNo(DeviceUtils.getDeviceNo());
        request.setIsOffline(0);
        request.setLat(String.valueOf(LocationManager.getInstance().getLongitude()));
        request.setLon(String.valueOf(LocationManager.getInstance().getLatitude()));


        request.setNewUrl(url);//新的url
        // Seconds since the epoch, from integer division: 1,700,000,000,123 ms / 1000 gives
        // 1,700,000,000.
        request.setTimestamp(System.currentTimeMillis() / 1000);
        request.setUrl(currentUrl);//旧的url

        presenter.reUploadPhoto(request);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 90 is handled, and only the first selected
        // photo is used.
        if (resultCode == RESULT_OK) {
            ArrayList<Photo> selectedList = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");

            if (requestCode == 90 && selectedList.get(0) != null) {


                File file = null;
                // picType picks the label passed to ImageUtils.getPhotoFile with the address name.
                // A picType of 0, or any value outside 1 to 11, leaves file null, so nothing is
                // uploaded.
                switch (picType){

                    case 0:


                        break;
                    case 1:
                        file = ImageUtils.getPhotoFile(this, selectedList.get(0).path, backService.getAddressName(), "证件照+里程表照片");
                        break;
                    case 2:
                        file = ImageUtils.getPhotoFile(this, selectedList.get(0).path, backService.getAddressName(), "其它照片");
                        break;
                    case 3:
                        file = ImageUtils.getPhotoFile(this, selectedList.get(0).path, backService.getAddressName(), "整车及车牌照片");
                        break;
                    case 4:
                        file = ImageUtils.getPhotoFile(this, selectedList.get(0).path, backService.getAddressName(), "底盘号信息照片");
                        break;
                    case 5:
                        file = ImageUtils.getPhotoFile(this, selectedList.get(0).path, backService.getAddressName(), "故障现象");
                        break;
                    case 6:
                        file = ImageUtils.getPhotoFile(this, selectedList.get(0).path, backService.getAddressName(), "故障件整体照片");
                        break;
                    case 7:
                        file = ImageUtils.getPhotoFile(this, selectedList.get(0).path, backService.getAddressName(), "故障件厂家标识照片");
                        break;
                    case 8:
                        file = ImageUtils.getPhotoFile(this, selectedList.get(0).path, backService.getAddressName(), "委托书");
                        break;
                    case 9:
                        file = ImageUtils.getPhotoFile(this, selectedList.get(0).path, backService.getAddressName(), "新件整体");
                        break;
                    case 10:
                        file = ImageUtils.getPhotoFile(this, selectedList.get(0).path, backService.getAddressName(), "配件采购单");
                        break;
                    case 11:
                        file = ImageUtils.getPhotoFile(this, selectedList.get(0).path, backService.getAddressName(), "外出人员和故障车合影");
                        break;

                }

                if (file != null) {
                    presenter.uploadPhoto(file);             // 上传
                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the extras are absent, position defaults to 0 and picType to 0, and a picType of 0
        // blocks uploads later.
        position = getIntent().getIntExtra("position", 0);
        photoList = (List<PhotoUrl>) getIntent().getSerializableExtra("lstBean");

        repair = getIntent().getStringExtra("repair");
        picType = getIntent().getIntExtra("picType", 0);//文件类型,1身份证或驾驶证照片+里程表,2其它照片,3整车及车牌照片,4底盘号信息照片,5故障现象,6故障件整体照片,7故障件厂家标识照片,8委托书,9新件整体,10配件采购单,11外出人员和故障车合影


        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // The scroll is set on the layout manager before it is attached, so the list first lays
        // out at the passed position.
        layoutManager.scrollToPositionWithOffset(position, 0);
        binding.rvImage.setLayoutManager(layoutManager);
        photoAdapter = new PhotoListAdapter();
        binding.rvImage.setAdapter(photoAdapter);

        // This activity is passed to the adapter and registered as its listener, so taps come back
        // through onPhotoDelete.
        photoAdapter.setData(repair, this);
        photoAdapter.setListener(this);
        photoAdapter.setItems(photoList);

        new PagerSnapHelper().attachToRecyclerView(binding.rvImage);//滑动停止时对齐到单张图片


        Log.e("picType","picType: "+picType);

    }

    @Override
    public void onResume() {
        super.onResume();
        //绑定服务
        Intent intent = new Intent(getApplicationContext(), BackService.class);
        // The service is bound on every resume with BIND_AUTO_CREATE, which creates it if needed,
        // and the reference arrives later through serviceConnection.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindService(serviceConnection);
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires the binder to be a BackService.LocalBinder, that is, a service
            // running in this same process.
            backService = ((BackService.LocalBinder) service).getService();
            BackService boundService = backService;


        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };


}
