package app.common.core.ui.widget.picker;

import android.app.Activity;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year, month and day wheels between a start and an end date. Only the months and days inside
 * the range are offered; the days follow the month's length. Submit reports the chosen date as
 * text (month and day with two digits) and keeps it selected for the next show().
 * Unset, the range runs from 1 January ten years back to 31 December ten years ahead, and
 * today is selected.
 */
public class DatePicker extends PickerConfig {

    /** The one mode: year, month and day wheels. */
    public static final int YEAR_MONTH_DAY = 0;

    public interface OnDateSelectedListener {
        void onDateSelected(String year, String month, String day);
    }

    protected final int mode;
    private int startYear, startMonth = 1, startDay = 1;
    private int endYear, endMonth = 12, endDay = 31;
    protected int selectedYear, selectedMonth, selectedDay;
    private OnDateSelectedListener onDateSelectedListener;
    private NumberPicker yearWheel, monthWheel, dayWheel;

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar today = Calendar.getInstance();
        startYear = today.get(Calendar.YEAR) - 10;
        endYear = today.get(Calendar.YEAR) + 10;
        selectedYear = today.get(Calendar.YEAR);
        selectedMonth = today.get(Calendar.MONTH) + 1;
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedDate(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    @Override
    protected void onCreateWheels() {
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        // The selection is kept within the range before the wheels show it.
        long selected = key(selectedYear, selectedMonth, selectedDay);
        if (selected < key(startYear, startMonth, startDay)) {
            setSelectedDate(startYear, startMonth, startDay);
        } else if (selected > key(endYear, endMonth, endDay)) {
            setSelectedDate(endYear, endMonth, endDay);
        }
        fillWheel(yearWheel, startYear, endYear, selectedYear);
        fillMonths(selectedMonth, selectedDay);
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) ->
                fillMonths(wheelNumber(monthWheel), wheelNumber(dayWheel)));
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillDays(wheelNumber(dayWheel)));
    }

    private void fillMonths(int month, int day) {
        int year = wheelNumber(yearWheel);
        fillWheel(monthWheel, year == startYear ? startMonth : 1, year == endYear ? endMonth : 12, month);
        fillDays(day);
    }

    private void fillDays(int day) {
        int year = wheelNumber(yearWheel);
        int month = wheelNumber(monthWheel);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int from = year == startYear && month == startMonth ? startDay : 1;
        int to = year == endYear && month == endMonth ? Math.min(endDay, last) : last;
        fillWheel(dayWheel, from, to, day);
    }

    @Override
    protected void onSubmit() {
        setSelectedDate(wheelNumber(yearWheel), wheelNumber(monthWheel), wheelNumber(dayWheel));
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(String.valueOf(selectedYear), twoDigits(selectedMonth), twoDigits(selectedDay));
        }
    }

    protected static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    private static long key(int year, int month, int day) {
        return year * 10000L + month * 100L + day;
    }
}
