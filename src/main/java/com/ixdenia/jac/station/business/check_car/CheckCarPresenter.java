/*
 * Connects a vehicle-check screen to its model, which createModel supplies as a
 * CheckCarPresenterImpl. loadCheckCar asks the model to check a VIN and hands the returned data to
 * the view. exportReport packs a VIN and a time range into an export request and shows the
 * returned URL to the user as a message. Both calls get their results through BaseObserver
 * callbacks bound to this presenter.
 */
package com.ixdenia.jac.station.business.check_car;

import com.ixdenia.jac.station.net.bean.CheckCarBean;
import com.ixdenia.jac.station.net.bean.ExportBean;
import com.ixdenia.jac.station.net.bean.exportRequest;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.station.checkcar.CheckCarPresenterImpl;
import app.station.checkcar.CheckCarView;

public class CheckCarPresenter extends BasePresenter<CheckCarView, app.station.checkcar.CheckCarPresenter> {
    public CheckCarPresenter(CheckCarView view) {
        super(view);
    }

    @Override
    public app.station.checkcar.CheckCarPresenter createModel() {
        return new CheckCarPresenterImpl();
    }

    public void loadCheckCar(String vinCode, boolean isLoading){
        // The isLoading flag only goes into the observer, so whether a loading indicator shows is
        // decided inside BaseObserver.
        model.checkCar(vinCode, new BaseObserver<CheckCarBean>(CheckCarPresenter.this,isLoading) {
            @Override
            public void onSuccess(BaseResponse<CheckCarBean> o) {
                // This check filters out only a null response. A null getData() still reaches
                // showCheckCar.
                if (null != o) {
                    view.showCheckCar(o.getData());
                }
            }
        });
    }
    public void exportReport(String vin,String startTime,String endTime){
        exportRequest request = new exportRequest();
        request.setChassisNumber(vin);
        request.setEndTime(endTime);
        request.setStartTime(startTime);
        // This observer is built without the loading flag that loadCheckCar passes.
        model.exportReport(request, new BaseObserver<ExportBean>(CheckCarPresenter.this) {
            @Override
            public void onSuccess(BaseResponse<ExportBean> o) {
                if (null != o) {
                    String url = o.getData().getUrl();
                    view.showMessage(url);
                }
            }
        });
    }
}
