/*
 * Declares the in-station alarm request; results and errors reach the caller's observer rather
 * than a return value.
 */
package app.station.alarm;

import com.ixdenia.jac.station.net.bean.alarm.InStationAlarmRequest;
import com.ixdenia.jac.station.net.bean.alarm.InStationAlarmResponse;

import app.net.BaseObserver;
import app.ui.mvp.PresenterContract;

public interface AlarmPresenter extends PresenterContract {
    void requestAlarm(InStationAlarmRequest inStationAlarmRequest, BaseObserver<InStationAlarmResponse> observer);
}
