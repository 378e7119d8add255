/*
 * Sends track points for upload. uploadPoint passes the request to the UploadPresenter model built
 * in createModel, and on success hands the response data to the UploadView.
 */
package com.ixdenia.jac.station.business.back;

import com.ixdenia.jac.station.net.bean.order.UploadPointRequest;
import com.ixdenia.jac.station.net.bean.order.UploadPointResponse;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.station.upload.UploadPresenter;
import app.station.upload.UploadPresenterImpl;
import app.station.upload.UploadView;

public class BackPresenter extends BasePresenter<UploadView, UploadPresenter> {

    public BackPresenter(UploadView uploadView) {
        super(uploadView);
    }

    @Override
    public UploadPresenter createModel() {
        return new UploadPresenterImpl();
    }

    public void uploadPoint(UploadPointRequest request){
        // Only onSuccess is overridden, so errors and failed responses are left to BaseObserver's
        // own handling.
        model.uploadPoint(request, new BaseObserver<UploadPointResponse>(this) {
            @Override
            public void onSuccess(BaseResponse<UploadPointResponse> response) {
                // The data is passed on unchecked; a view that ignores it, as BackService does,
                // makes the upload fire-and-forget.
                view.showUploadPoint(response.getData());
            }
        });
    }

}
