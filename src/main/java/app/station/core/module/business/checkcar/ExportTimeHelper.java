package app.station.core.module.business.checkcar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date range of the vehicle-condition export picked on CheckCarActivity. The range always ends
 * today and counts today as its first day, so "一天" starts today, "三天" two days back and "七天"
 * six days back. Dates go out as "yyyy-MM-dd".
 */
public final class ExportTimeHelper {

    private static final String PATTERN = "yyyy-MM-dd";

    private ExportTimeHelper() {
    }

    /**
     * Start date for one of the picker's options ("一天", "三天", "七天"). Any other text is
     * taken as one day.
     */
    public static String startDateFor(String option) {
        int days;
        if ("七天".equals(option)) {
            days = 7;
        } else if ("三天".equals(option)) {
            days = 3;
        } else {
            days = 1;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -(days - 1));
        return format(calendar);
    }

    /**
     * Today's date, the end of every export range.
     */
    public static String todayDate() {
        return format(Calendar.getInstance());
    }

    private static String format(Calendar calendar) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(calendar.getTime());
    }
}
