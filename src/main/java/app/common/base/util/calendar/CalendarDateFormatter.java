package app.common.base.util.calendar;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates as a calendar recurrence rule (RRULE) writes them: the end time in UTC, the week day code
 * and the day of the month of a time.
 */
public class CalendarDateFormatter {

    private static final String[] WEEK_DAYS = {"SU", "MO", "TU", "WE", "TH", "FR", "SA"};
    private static SimpleDateFormat untilFormat;
    private static TimeZone timeZone;

    /**
     * Sets the formatters up for the device's current time zone.
     */
    public static synchronized void init(Context context) {
        timeZone = TimeZone.getDefault();
        untilFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US);
        untilFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /** e.g. 20240501T093000Z */
    public static synchronized String formatUntil(long millis) {
        return untilFormat.format(new Date(millis));
    }

    /** MO, TU ... SU */
    public static synchronized String formatWeekDay(long millis) {
        return WEEK_DAYS[calendar(millis).get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static synchronized String formatMonthDay(long millis) {
        return String.valueOf(calendar(millis).get(Calendar.DAY_OF_MONTH));
    }

    private static Calendar calendar(long millis) {
        Calendar calendar = Calendar.getInstance(timeZone, Locale.US);
        calendar.setTimeInMillis(millis);
        return calendar;
    }
}
