/*
 * Saves repair information in one or two network steps through the RepairModel that createModel
 * supplies. When photo items are given, they are wrapped into an UploadPhotoRequest and uploaded
 * first, and the save request is only sent from the upload's success callback. A null or empty
 * photo list sends the save request directly. In both paths the outcome is reported back to the
 * RepairView.
 */
package com.ixdenia.jac.station.business.order.repair;

import android.content.Context;

import com.ixdenia.jac.station.net.bean.order.SaveRepairRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoRequestItem;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.order.repair2.RepairModel;
import app.order.repair2.RepairModelImpl;
import app.order.repair2.RepairView;
import app.net.BaseObserver;

import java.util.List;

/**
 *
 * 维修信息保存逻辑。<br/>
 *
 */
public class RepairInfoPresenter extends BasePresenter<RepairView, RepairModel> {
    public RepairInfoPresenter(RepairView repairView, Context context) {
        super(repairView);

    }

    /**
     * 保存，有照片时先上传照片
     */
    public void saveRepairInfo(List<UploadPhotoRequestItem> photoUploadRequestItems,
                               SaveRepairRequest saveRepairRequest){
        // A null list and an empty list both fall through to the direct-save branch below.
        if(photoUploadRequestItems!=null && photoUploadRequestItems.size()>0){
            UploadPhotoRequest uploadPhotoRequest = new UploadPhotoRequest();
            uploadPhotoRequest.setListCommand(photoUploadRequestItems);
            // The upload must finish first: its onSuccess is the only place that starts the save
            // in this branch, so a failed upload never reaches saveRepair.
            model.uploadPhoto(uploadPhotoRequest, new BaseObserver<Object>(this, false) {
                @Override
                public void onSuccess(BaseResponse<Object> response) {
                    // 上传成功，进行下一步保存
                    model.saveRepair(saveRepairRequest, new BaseObserver<Object>(RepairInfoPresenter.this, false) {
                        @Override
                        public void handleError(Throwable throwable, BaseResponse<Object> response) {
                            // The base observer's error handling runs before the view is told.
                            super.handleError(throwable, response);
                            //保存失败时通知界面
                            view.onUploadSuccess();
                        }

                        @Override
                        public void onSuccess(BaseResponse<Object> response) {
                            view.onSaveSuccess();
                        }
                    });
                }

                @Override
                public void handleError(Throwable throwable, BaseResponse<Object> response) {
                    // The base error handling runs first, and the save request is never sent from
                    // this path.
                    super.handleError(throwable, response);
                    //照片上传失败时通知界面
                    view.onUploadSuccess();
                }
            });
        }else{
            // 无照片时直接保存
            model.saveRepair(saveRepairRequest, new BaseObserver<Object>(this, false) {
                @Override
                public void onSuccess(BaseResponse<Object> response) {
                   view.onSaveSuccess();
                }

                @Override
                public void handleError(Throwable throwable, BaseResponse<Object> response) {
                    super.handleError(throwable, response);
                    //保存失败时通知界面
                    view.onUploadSuccess();
                }
            });
        }
    }

    @Override
    public RepairModel createModel() {
        // Each call builds a new RepairModelImpl, which becomes the model used by saveRepairInfo.
        return new RepairModelImpl();
    }
}
