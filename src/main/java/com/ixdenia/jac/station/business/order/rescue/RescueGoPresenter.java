/*
 * Sends the rescue departure request through a RescueModelImpl. On success it calls
 * onRescueSuccess on the view, and errors only go through BaseObserver's own handling. The request
 * object is sent as it is; nothing in this presenter reads the photo list argument.
 */
package com.ixdenia.jac.station.business.order.rescue;

import com.ixdenia.jac.station.net.bean.order.RescueGoRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPhotoRequestItem;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.order.rescue2.RescueModel;
import app.order.rescue2.RescueModelImpl;
import app.order.rescue2.RescueView;
import app.net.BaseObserver;

import java.util.List;

/**
 * 外出登记
 */
public class RescueGoPresenter extends BasePresenter<RescueView, RescueModel> {

    public RescueGoPresenter(RescueView view) {
        super(view);

    }

    @Override
    public RescueModel createModel() {
        return new RescueModelImpl();
    }

    /**
     * 上传保存
     */
    public void submitRescueGo(List<UploadPhotoRequestItem> photoUploadRequestItems,RescueGoRequest rescueGoRequest) {
            // Uses BaseObserver's one-argument constructor, with this presenter as the owner.
            model.goRescue(rescueGoRequest, new BaseObserver<Object>( this) {
                @Override
                public void onSuccess(BaseResponse<Object> response) {
                    view.onRescueSuccess();
                }

                @Override
                public void handleError(Throwable throwable, BaseResponse<Object> response) {
                    // No view callback follows an error, so the screen stays open after a failed
                    // submit.
                    super.handleError(throwable, response);
                }
        });
    }
}
