/*
 * Builds a StationService from ApiFactory.getRetrofit() on each call and sends the alarm request;
 * the class keeps no state of its own.
 */
package app.station.alarm;

import com.ixdenia.jac.station.net.bean.alarm.InStationAlarmRequest;
import com.ixdenia.jac.station.net.bean.alarm.InStationAlarmResponse;

import app.net.ApiFactory;
import app.net.BaseObserver;
import app.net.SchedulerUtils;
import app.station.net.api.StationService;
import app.ui.mvp.NoOpPresenter;

public class AlarmPresenterImpl extends NoOpPresenter implements AlarmPresenter {

    @Override
    public void requestAlarm(InStationAlarmRequest inStationAlarmRequest, BaseObserver<InStationAlarmResponse> observer) {
        // The Retrofit call runs only when subscribed, and the applySchedulers transformer is
        // applied first, so the observer sees the composed stream.
        ApiFactory.getRetrofit().create(StationService.class)
                .getInStationAlarms(inStationAlarmRequest)
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }
}
