/*
 * Drives the repair check screen: it loads the authentication state and the staff list, uploads
 * photo files to object storage, then submits the photo records and starts the repair. Network
 * results come back through RepairService observers and go to RepairView methods. uploadPhoto runs
 * on a worker thread and reports through handler, which records the URL returned by
 * getUploadedUrl. submitPhotosAndRepair chains two calls so the repair starts only after the photo
 * records are accepted.
 */
package com.ixdenia.jac.station.business.order.check;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.obs.services.ObsClient;
import com.obs.services.exception.ObsException;
import com.obs.services.model.PutObjectResult;
import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.net.bean.order.AuthenticationStateBean;
import com.ixdenia.jac.station.net.bean.order.AuthenticationStateRequest;
import com.ixdenia.jac.station.net.bean.order.StaffItemBean;
import com.ixdenia.jac.station.net.bean.order.StartRepairRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoRequestItem;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.order.repair.RepairService;
import app.order.repair.RepairServiceImpl;
import app.order.repair.RepairView;
import core.station.app.main.business.order.UploadResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

public class OrderCheckPresenter extends BasePresenter<RepairView, RepairService> {

    public OrderCheckPresenter(RepairView view) {
        super(view);
    }

    @Override
    public RepairService createModel() {
        return new RepairServiceImpl();
    }

    /**
     * 验证认证状态
     */
    public void checkAuthenticationState(AuthenticationStateRequest request) {
        // Passes the returned state data to the view unchanged; the error override only defers to
        // BaseObserver.
        model.checkAuthenticationState(request, new BaseObserver<AuthenticationStateBean>(this) {

            @Override
            public void handleError(Throwable exception, BaseResponse<AuthenticationStateBean> response) {
                super.handleError(exception, response);
            }

            @Override
            public void onSuccess(BaseResponse<AuthenticationStateBean> response) {
                view.showAuthenticationState(response.getData());
            }
        });

    }

    /**
     * 加载员工列表
     */
    public void loadStaffList() {
        // Shows the list exactly as returned, so an empty or null data list reaches the view as it
        // is.
        model.loadStaffList(new BaseObserver<List<StaffItemBean>>(this) {

            @Override
            public void handleError(Throwable exception, BaseResponse<List<StaffItemBean>> response) {
                super.handleError(exception, response);
            }

            @Override
            public void onSuccess(BaseResponse<List<StaffItemBean>> response) {
                view.showStaffList(response.getData());
            }
        });
    }

    /**
     * 处理图片上传结果
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        // Created with the no-argument constructor, so messages are handled on the looper of the
        // thread that built the presenter.
        @Override
        public void handleMessage(Message msg) {
            // arg1 200 marks a finished upload and carries an UploadResult in obj. The codes 1, 2
            // and 3 mark a missing file, a storage error and any other error, and carry no obj.
            if (msg != null && msg.arg1 == 200) {
                UploadResult result = (UploadResult) msg.obj;
                uploadedUrl = result.getUrl();
                Log.e("okhttp", "mUrl==" + uploadedUrl);
                view.showRepairError(result.getSize(), result.getLabel());
            } else {
                view.onPhotoUploaded();
            }
        }
    };
    /**
     * Last uploaded object URL; each successful upload overwrites it, and it stays null until the
     * first upload succeeds.
     */
    private String uploadedUrl;

    public String getUploadedUrl() {
        return uploadedUrl;
    }

    /**
     * 提交照片并且开始维修
     */
    public void submitPhotosAndRepair(List<UploadPhotoRequestItem> photos, StartRepairRequest startRepairRequest) {
        // Photo records go first, and startRepair is called only from that upload's success
        // callback. A failed upload therefore never starts the repair, and onStartRepairSuccess
        // needs both calls to succeed.
        UploadPhotoRequest request = new UploadPhotoRequest();
        request.setListCommand(photos);
        model.uploadRepairPhoto(request, new BaseObserver<Object>(this) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                model.startRepair(startRepairRequest, new BaseObserver<Object>(OrderCheckPresenter.this) {
                    @Override
                    public void handleError(Throwable exception, BaseResponse<Object> response) {
                        super.handleError(exception, response);
                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        view.onStartRepairSuccess();
                    }
                });
            }
        });
    }

    /**
     * 上传照片文件
     */
    public void uploadPhoto(File file, String label) {
        // putObject is a blocking network call, so it runs on its own thread. The result comes
        // back through handler. Each call creates its own client and closes it.
        new Thread(new Runnable() {

            @Override
            public void run() {
                ObsClient obsClient = new ObsClient("YOUR_ACCESS_KEY_ID", "YOUR_SECRET_ACCESS_KEY", "https://obs.cn-east-3.myhuaweicloud.com");
                // A random UUID under the "image/" prefix gives each upload its own key, such as
                // "image/<uuid>.jpg", whatever the file's own name is.
                String objectKey = "image/" + UUID.randomUUID() + ".jpg";
                Log.e("okhttp", "objectKey==" + objectKey);
                Message msg = new Message();
                try {
                    FileInputStream inputStream = new FileInputStream(file);
                    PutObjectResult result = obsClient.putObject(DriverApplication.bucketName, objectKey, inputStream);
                    uploadedUrl = result.getObjectUrl();
                    msg.arg1 = 200;
                    // The size is the file length in bytes as text, and the label is passed
                    // through so the handler can give both to the view.
                    msg.obj = new UploadResult(result.getObjectUrl(), String.valueOf(file.length()), label);
                } catch (FileNotFoundException fe) {
                    // 读取文件失败
                    msg.arg1 = 1;
                } catch (ObsException obsException) {
                    // 上传失败
                    msg.arg1 = 2;
                } catch (Exception e) {
                    // 其他
                    msg.arg1 = 3;
                }
                try {
                    // Closed on every path; the result is already decided, so a close error is
                    // ignored.
                    obsClient.close();
                } catch (IOException e) {}
                // Sent after the close, so the handler gets a result code for every outcome.
                handler.sendMessage(msg);
            }
        }).start();
    }

}
