package com.ixdenia.jac.station.business.alarm;

import com.ixdenia.jac.station.app.DriverApplication;
import com.ixdenia.jac.station.net.bean.alarm.InStationAlarmRequest;
import com.ixdenia.jac.station.net.bean.alarm.InStationAlarmResponse;
import com.melvator.common.base.mvp.BasePresenter;
import com.melvator.common.net.bean.BaseResponse;

import app.net.BaseObserver;
import app.station.alarm.AlarmPresenter;
import app.station.alarm.AlarmPresenterImpl;
import app.station.alarm.AlarmView;

/**
 * Requests the vehicles warned for staying at the current user's station and hands the response
 * to the view.
 */
public class InStationAlarmPresenter extends BasePresenter<AlarmView, AlarmPresenter> {

    public InStationAlarmPresenter(AlarmView view) {
        super(view);
    }

    @Override
    public AlarmPresenter createModel() {
        return new AlarmPresenterImpl();
    }

    /**
     * 请求在站预警车辆
     */
    public void requestAlarm() {
        InStationAlarmRequest request = new InStationAlarmRequest();
        // The constructor leaves the branch code unset; it is the station the user belongs to.
        request.setBranchCode(DriverApplication.getCurrentUser().getServiceCode());
        // Only the first page is requested, as on the nearby-vehicle map.
        request.setPage_number(1);
        model.requestAlarm(request, new BaseObserver<InStationAlarmResponse>(this) {
            @Override
            public void onSuccess(BaseResponse<InStationAlarmResponse> baseResponse) {
                if (baseResponse.getData() == null) {
                    return;
                }
                view.showAlarm(baseResponse.getData());
            }
        });
    }
}
