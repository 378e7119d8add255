/*
 * Adds one callback to MvpView, taking an InStationAlarmResponse to show.
 */
package app.station.alarm;

import com.ixdenia.jac.station.net.bean.alarm.InStationAlarmResponse;

import app.ui.mvp.MvpView;

public interface AlarmView extends MvpView {
    void showAlarm(InStationAlarmResponse inStationAlarmResponse);
}
