package core.common.lib.widget.picker.wheel;

import android.app.Activity;
import android.widget.NumberPicker;

import java.util.Calendar;

import app.common.core.ui.widget.picker.DatePicker;

/**
 * The date wheels of DatePicker followed by an hour (00-23) and a minute (00-59) wheel. Submit
 * reports the chosen date and time as two-digit text (four for the year). Unset, the time
 * selected is the time of construction.
 */
public class DateTimePicker extends DatePicker {

    /** The one time mode: a 24-hour hour wheel. */
    public static final int HOUR_24 = 3;

    public interface OnDateTimeSelectedListener {
        void onDateTimeSelected(String year, String month, String day, String hour, String minute);
    }

    protected final int timeMode;
    private int selectedHour, selectedMinute;
    private OnDateTimeSelectedListener onDateTimeSelectedListener;
    private NumberPicker hourWheel, minuteWheel;

    public DateTimePicker(Activity activity, int timeMode) {
        super(activity, YEAR_MONTH_DAY);
        this.timeMode = timeMode;
        Calendar now = Calendar.getInstance();
        selectedHour = now.get(Calendar.HOUR_OF_DAY);
        selectedMinute = now.get(Calendar.MINUTE);
    }

    public void setSelectedTime(int hour, int minute) {
        selectedHour = hour;
        selectedMinute = minute;
    }

    public void setSelectedDateTime(int year, int month, int day, int hour, int minute) {
        setSelectedDate(year, month, day);
        setSelectedTime(hour, minute);
    }

    public void setOnDateTimeSelectedListener(OnDateTimeSelectedListener listener) {
        onDateTimeSelectedListener = listener;
    }

    @Override
    protected void onCreateWheels() {
        super.onCreateWheels();
        hourWheel = addWheel();
        minuteWheel = addWheel();
        fillWheel(hourWheel, 0, 23, selectedHour);
        fillWheel(minuteWheel, 0, 59, selectedMinute);
    }

    @Override
    protected void onSubmit() {
        selectedHour = wheelNumber(hourWheel);
        selectedMinute = wheelNumber(minuteWheel);
        super.onSubmit();
        if (onDateTimeSelectedListener != null) {
            onDateTimeSelectedListener.onDateTimeSelected(String.valueOf(selectedYear), twoDigits(selectedMonth),
                    twoDigits(selectedDay), twoDigits(selectedHour), twoDigits(selectedMinute));
        }
    }
}
