/*
 * Converts between dates, millisecond timestamps and strings with SimpleDateFormat, and builds a
 * short display form of a timestamp relative to now. The parsing methods report failure as -1, and
 * the formatting methods treat -1 as no value and return placeholder dashes. formatFriendlyTime
 * relies on formatTimestamp and formatNow both producing the fixed yyyy-MM-dd HH:mm:ss layout, so
 * that it can compare fields by character position.
 */
package d.s.a.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间工具
 */
@SuppressWarnings("all")
public class DateUtil {

    static {
        new ThreadLocal<>();
    }

    /**
     * FRIENDLY_TIME_FORMAT
     */
    private static final String FRIENDLY_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * 将Calendar转换成字符串
     *
     * @param calendar
     * @param FORMAT
     * @return
     */
    public static String formatCalendar(Calendar calendar, String FORMAT) {

        // A new formatter is made on each call, using the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat(FORMAT);

        String dataStr = format.format(calendar.getTime());

        return dataStr;
    }


    /**
     * 将Date转换成字符串
     *
     * @param date
     * @param FORMAT
     * @return
     */
    public static String formatDate(Date date, String FORMAT) {
        if (date == null) {
            return null;
        } else {
            SimpleDateFormat format = new SimpleDateFormat(FORMAT);
            return format.format(date);
        }
    }

    public static long parseTime(String time, SimpleDateFormat format) {
        try {
            // Returns -1 when the text does not match the given formatter's pattern; the formatter
            // supplied by the caller decides the time zone.
            Date parse = format.parse(time);
            return parse.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static long parseDate(String year, String month, String day) {
        long result = -1;
        if (!StringUtils.isEmpty(year) && !StringUtils.isEmpty(month)
                && !StringUtils.isEmpty(day) ) {
            // The parts are joined with dashes, so "7" and "07" both parse as a month or day; the
            // method returns -1 when any part is empty or the joined text cannot be parsed.
            String complateDate = year + "-" + month + "-" + day;
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date=new Date();
            try {
                date = format.parse(complateDate);
            } catch (ParseException e) {
                e.printStackTrace();
                return -1;
            }
            result = date.getTime();
        }
        return result;
    }

    /**
     * 将制定的FORMAT格式转换字符串
     *
     * @param FORMAT
     * @return dataStr
     */
    public static String formatNow(String FORMAT) {
        return formatDate(Calendar.getInstance().getTime(), FORMAT);
    }

    /**
     * 将当前时间转换为时间戳
     *
     * @return
     */
    public static long getCurrentTimestamp() {
        // Dropping three digits and appending three zeros rounds the time down to a whole second,
        // still in milliseconds, e.g. 1234567 becomes 1234 and then 1234000.
        long current = System.currentTimeMillis() / 1000;
        return Long.parseLong(String.valueOf(current) + "000");
    }

    /**
     * 友好的显示时间
     * <p>
     * <blockquote><pre>
     *     1.当天显示时间
     *     2.昨天显示 "昨天 HH:mm"
     *     3.其他显示 "yyyy-MM-dd HH:mm"
     * </pre></blockquote>
     *
     * @return format
     */
    public static String formatFriendlyTime(long timetamp) {

        String time = formatTimestamp(timetamp, FRIENDLY_TIME_FORMAT);

        // formatTimestamp gives "--" for -1, and the -1 check here turns that case into "---".
        if (time.isEmpty() || timetamp == -1) {
            return "---";
        }
        String now = formatNow(FRIENDLY_TIME_FORMAT);
        // 同一年
        if (now.substring(0, 4).equals(time.substring(0, 4))) {
            // In the yyyy-MM-dd HH:mm:ss layout, characters 5 to 7 are the month, 8 to 10 the day
            // and 11 to 16 the HH:mm part returned below.
            int nowDay = Integer.valueOf(now.substring(8, 10));
            int Day = Integer.valueOf(time.substring(8, 10));
            int nowMonth = Integer.valueOf(now.substring(5, 7));
            int month = Integer.valueOf(time.substring(5, 7));
            // 当前月份时间
            if (nowMonth - month == 0) {
                // 当天
                if (nowDay - Day == 0) {
                    return time.substring(11, 16);
                } else if (nowDay - Day == 1) {// 1天前
                    return "昨天 " + time.substring(11, 16);
                } else {                                                // 其他显示日期
                    // For any other day, the first 16 characters give yyyy-MM-dd HH:mm.
                    return time.substring(0, 16).replace("-", "-");
                }
            } else if (nowMonth - month == 1) {
                // Across a month boundary, only the last day of the previous month counts as
                // yesterday, and only when now is on day 1.
                Calendar yesterday = Calendar.getInstance();
                yesterday.add(Calendar.DAY_OF_MONTH, -1);
                // For example, if now is day 1 and yesterday was day 30 of the previous month, a
                // time on day 30 gives 昨天 plus HH:mm, while a time on day 29 falls through to the
                // full date.
                if (nowDay == 1 && Day == yesterday.get(Calendar.DAY_OF_MONTH)) {
                    //上一个月月末显示昨天 + 具体时间
                    return "昨天" + " " + time.substring(11, 16);
                } else {
                    return time.substring(0, 16).replace("-", "-");
                }
            } else {
                return time.substring(0, 16).replace("-", "-");
            }
        } else {
            return time.substring(0, 16).replace("-", "-");
        }
    }

    /**
     * 将timeStamp格式化为想要的格式
     *
     * @param timestamp
     * @param FORMAT
     * @return
     */
    public static String formatTimestamp(long timestamp, String FORMAT) {
        // -1 is treated as no value and gives "--".
        if (timestamp == -1) {
            return "--";
        }

        String format = "";
        String time = String.valueOf(timestamp);
        if (time != null) {
            // A 10-digit value is taken as seconds and scaled to milliseconds, e.g. 1600000000
            // becomes 1600000000000; a value of any other length is used as milliseconds.
            if (time.length() == 10) {
                time = String.valueOf(Integer.valueOf(time) * 1000L);
            }
            format = formatDate(new Date(Long.valueOf(time)), FORMAT);
        }
        return format;

    }

    public static String formatTimestampString(String timestamp, String FORMAT) {
        // Empty input gives "--".
        if (StringUtils.isEmpty(timestamp)) {
            return "--";
        }

        try {
            long updateTime = Long.parseLong(timestamp);
            if (updateTime == -1) {
                return "--";
            }

            String format = "";
            String time = String.valueOf(updateTime);
            if (time != null) {
                // Same seconds-or-milliseconds rule as formatTimestamp.
                if (time.length() == 10) {
                    time = String.valueOf(Integer.valueOf(time) * 1000L);
                }
                format = formatDate(new Date(Long.valueOf(time)), FORMAT);
            }
            return format;
        } catch (NumberFormatException exception) {
        }

        // Input that Long.parseLong rejects reaches this point and is returned as given.
        return timestamp;

    }

}
