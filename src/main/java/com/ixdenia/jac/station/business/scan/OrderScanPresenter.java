/*
 * Looks up work orders for a scanned code and hands the result to the scanning screen. scanOrder
 * passes the code to the model's queryScanOrder, and the data of a successful response goes to
 * showScanOrder. On failure the base observer's error handling runs first, then the view's
 * dismissLoading, which the scan screen uses to close itself.
 */
package com.ixdenia.jac.station.business.scan;

import com.ixdenia.jac.station.net.bean.order.ScanOrderResponse;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.scanorder.ScanOrderModel;
import app.scanorder.ScanOrderModelImpl;
import app.scanorder.ScanOrderView;

public class OrderScanPresenter extends BasePresenter<ScanOrderView, ScanOrderModel> {

    public OrderScanPresenter(ScanOrderView view) {
        super(view);
    }

    @Override
    public ScanOrderModel createModel() {
        return new ScanOrderModelImpl();
    }

    public void scanOrder(String code) {

        model.queryScanOrder(code, new BaseObserver<ScanOrderResponse>(this) {
            @Override
            public void onSuccess(BaseResponse<ScanOrderResponse> baseResponse) {
                view.showScanOrder(baseResponse.getData());
            }

            @Override
            public void handleError(Throwable t, BaseResponse<ScanOrderResponse> baseResponse) {

                super.handleError(t, baseResponse);
                view.dismissLoading();
            }
        });
    }

}
