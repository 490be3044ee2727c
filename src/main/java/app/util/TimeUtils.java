/*
 * Formats, parses and compares times for display, mostly as Chinese labels. Units differ by
 * method. formatTimestampString, formatTimestamp, formatDayLabel, getWeekdayName, isSameDay(long,
 * long), isSameMonth and formatElapsedHms take seconds. getYearOf, isSameDayAsNow, the expiry
 * checks, formatClockHms and formatDurationDays take milliseconds. Each formatter builds its own
 * SimpleDateFormat with Locale.CHINESE per call, and none is kept in a field. formatRelativeTime
 * is built on the rest: it uses currentTimeMillis, getYearOf, getCurrentYear and the date
 * formatters to turn a seconds string into a relative label or a date.
 */
package app.util;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.norberex.base.log.Logger;

public class TimeUtils {

    /**
     * 2014-11-18
     */
    public static String formatDateOnly(String timestamp) {
        return formatTimestampString(timestamp, "yyyy-MM-dd");
    }

    /**
     * 该字符串时间戳指秒
     */
    public static String formatTimestampString(String timestamp, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINESE);
        // The string is parsed as whole seconds and scaled to milliseconds; a non-numeric string
        // makes Long.parseLong throw NumberFormatException to the caller.
        Date date = new Date(Long.parseLong(timestamp) * 1000L);
        return format.format(date);
    }

    /**
     * 格式化成相对时间: 5分钟前/ 2小时前/ 2天前等格式
     */
    public static String formatRelativeTime(String timestamp) {
        try {
            if (TextUtils.isEmpty(timestamp)) {
                // An empty or null timestamp shows today's date instead of a relative label.
                return getTodayDate();
            }

            long now = currentTimeMillis();
            long timestampMillis = Long.parseLong(timestamp) * 1000;
            // A timestamp in the future gives a negative offset, which falls into the first
            // branch.
            long offset = now - timestampMillis;
            long day = offset / DateUtils.DAY_IN_MILLIS;
            // Only the branch matching the offset's range uses its unit: for 150 minutes, hour is
            // 2 and the result is "2小时前"; for 3 days 5 hours, day is 3.
            long hour = offset % DateUtils.DAY_IN_MILLIS / DateUtils.HOUR_IN_MILLIS;
            long minute = offset % DateUtils.DAY_IN_MILLIS % DateUtils.HOUR_IN_MILLIS / DateUtils.MINUTE_IN_MILLIS;
            if (offset < DateUtils.MINUTE_IN_MILLIS) {
                return "刚刚";
            } else if (offset > DateUtils.MINUTE_IN_MILLIS && offset <= DateUtils.HOUR_IN_MILLIS) {
                return String.format("%s分钟前", minute);
            } else if (offset > DateUtils.HOUR_IN_MILLIS && offset <= DateUtils.DAY_IN_MILLIS) {
                return String.format("%s小时前", hour);
            } else if (offset > DateUtils.DAY_IN_MILLIS && offset <= DateUtils.DAY_IN_MILLIS * 7L) {
                return String.format("%s天前", day);
            } else if (offset > DateUtils.DAY_IN_MILLIS * 7L && offset <= DateUtils.DAY_IN_MILLIS * 14L) {
                return "一周前";
            } else if (offset > DateUtils.DAY_IN_MILLIS * 14L && getYearOf(timestampMillis) == getCurrentYear()) {
                return formatTimestampString(timestamp, "MM-dd");
            } else {
                return formatDateOnly(timestamp);
            }
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
            // Any parse or format failure logs the stack trace and returns the input string
            // unchanged.
            return timestamp;
        }
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 获取当前时间戳. 格式:1395398688
     */
    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 将Date转时间戳.毫秒值. 格式:1395398688000
     */
    public static long dateToMillis(Date date) {
        return date.getTime();
    }

    public static String formatDate(Date date, String pattern) {
        DateFormat format = new SimpleDateFormat(pattern, Locale.CHINESE);
        return format.format(date);
    }

    public static String formatDuration(String title, Long duration, String unit) {
        // duration is in seconds. For 3725 s, hour is 1 and minute is 62, so mm = 62 − 60 = 2 and
        // ss = 3725 − 3600 − 120 = 5, giving "<title> 01 时 02 分 05 秒<unit>".
        long day = duration / (60 * 60 * 24);
        long hour = duration / (60 * 60);
        long hDay = hour / 24 * 24;//多余的小时
        long mDay = hDay * 60;//多余的分钟
        long hh = hour - hDay;
        long minute = (duration / 60);
        long mm = minute - mDay - hh * 60;
        long ss = duration - mDay * 60 - (hh * 60 * 60) - (mm * 60);
        long x = 0;
        // Once a full day has passed, hh becomes the total hour count, so 90000 s shows "25" hours
        // with 00 minutes and 00 seconds.
        if (x < day) {
            hh = hDay + hh;
        }

        String hs;
        if (hh < 10) {
            hs = String.format("0%s", hh);
        } else if (hh < 100) {
            hs = String.valueOf(hh);
        } else {
            // From 100 total hours, the hour field switches to days plus leftover hours: 360000 s
            // gives day 4 and 100 − 96 = 4, shown as "4 天 4".
            hs = String.format("%s 天 %s", day, (duration / 3600) - hDay);
        }

        String mms = String.valueOf(mm);
        String dss = String.valueOf(ss);
        if (mm < 10) mms = String.format("0%s", mm);
        if (ss < 10) dss = String.format("0%s", ss);
        String str = String.format("%s %s 时 %s 分 %s 秒%s", title, hs, mms, dss, unit);

        return str;
    }

    public static String getTodayDate() {
        return formatNow("yyyy-MM-dd");
    }

    public static String formatNow(String pattern) {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINESE);
        return format.format(date);
    }

    public static int getDayOfMonth() {
        // Calendar.DATE is the day of the month, 1 to 31, in the default time zone.
        return Calendar.getInstance().get(Calendar.DATE);
    }

    public static int getYearOf(long timestamp) {
        String pattern = "yyyy";
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINESE);
        // Takes milliseconds; the year is formatted as text and parsed back to an int.
        return Integer.parseInt(format.format(new Date(timestamp)));
    }

    public static String formatDayLabel(long timestamp) {
        // Takes seconds and compares only month and day text with today and with yesterday, which
        // is now minus 86,400 seconds.
        String timeStr = formatTimestamp(timestamp, "MM/dd");
        String today = formatTimestamp(currentTimeSeconds(), "MM/dd");
        String yesterday = formatTimestamp(currentTimeSeconds() - 24 * 60 * 60, "MM/dd");
        if (TextUtils.equals(timeStr, today)) {
            return "今天";
        } else if (TextUtils.equals(timeStr, yesterday)) {
            return "昨天";
        } else {
            return timeStr;
        }
    }

    public static String getWeekdayName(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        // Input is seconds. Calendar numbers days from 1 for Sunday to 7 for Saturday, matching
        // the cases below.
        date.setTime(timestamp * 1000L);
        calendar.setTime(date);

        String label = "";
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                label = "周日";
                break;
            case 2:
                label = "周一";
                break;
            case 3:
                label = "周二";
                break;
            case 4:
                label = "周三";
                break;
            case 5:
                label = "周四";
                break;
            case 6:
                label = "周五";
                break;
            case 7:
                label = "周六";
                break;
        }
        label = TextUtils.isEmpty(label) ? "" : label;
        return label;
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * timeUsed is in milliseconds, and 0 means never used, which counts as expired. Expiry needs
     * strictly more than the window, so with hours 2 the gap must exceed 7,200,000 ms.
     */
    public static boolean isExpiredHours(int hours, long timeUsed) {
        if (timeUsed == 0) {
            return true;
        }
        long current = currentTimeMillis();
        return current - timeUsed > hours * 60 * 60 * 1000;
    }

    public static boolean isExpiredOneHour(long timeUsed) {
        return isExpiredHours(1, timeUsed);
    }

    /**
     * Same rule as isExpiredHours, with a window of seconds × 1000 ms.
     */
    public static boolean isExpiredSeconds(int seconds, long timeUsed) {
        if (timeUsed == 0) {
            return true;
        }
        long current = currentTimeMillis();
        return current - timeUsed > seconds * 1000;
    }

    public static boolean isSameDayAsNow(long timestampMillis) {
        try {
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            // Both times pass through parseTimestamp, which drops the milliseconds; if parsing
            // yields null, setTime throws and the method returns false.
            Date d1 = parseTimestamp(currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            Date d2 = parseTimestamp(timestampMillis, "yyyy-MM-dd HH:mm:ss");
            cal1.setTime(d1);
            cal2.setTime(d2);
            return isSameDay(cal1, cal2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Both inputs are timestamps in seconds.
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTimeInMillis(timestamp1 * 1000L);
        cal2.setTimeInMillis(timestamp2 * 1000L);
        return isSameDay(cal1, cal2);
    }

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Era, year and day of year together identify a calendar day in each Calendar's time zone;
        // either null gives false.
        return cal1 != null && cal2 != null
                && cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA)
                && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameMonth(long timestampSeconds1, long timestampSeconds2) {
        try {
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();
            Date d1 = parseTimestamp(timestampSeconds1 * 1000L, "yyyy-MM-dd HH:mm:ss");
            Date d2 = parseTimestamp(timestampSeconds2 * 1000L, "yyyy-MM-dd HH:mm:ss");
            cal1.setTime(d1);
            cal2.setTime(d2);
            // Logs both zero-based month numbers on every call.
            Logger.e("cal1 ==" + cal1.get(Calendar.MONTH) + "cal2 ==" + cal2.get(Calendar.MONTH));
            return cal1 != null && cal2 != null
                    && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                    && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Round-trips through text, so the result keeps only the fields in the pattern: with
     * "yyyy-MM-dd" it is local midnight of that day. Returns null when the text cannot be parsed
     * back.
     */
    public static Date parseTimestamp(long timestampMillis, String pattern) {
        Date date = new Date();
        date.setTime(timestampMillis);
        String timestampString = formatDate(date, pattern);
        return parseDate(timestampString, pattern);
    }

    public static String formatTimestamp(long seconds, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINESE);
        Date date = new Date(seconds * 1000L);
        return format.format(date);
    }

    public static String formatMillis(long longTime, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(
                pattern, Locale.CHINESE);
        // The Long is passed as an Object, which DateFormat.format accepts as a Number of
        // milliseconds since the epoch.
        return formatter.format((Object) longTime);
    }

    /**
     * 传入毫秒数, 返回 HH:mm:ss
     */
    public static String formatClockHms(long longTime) {
        // Hours are not wrapped at 24: 90,000,000 ms gives "25:00:00" and 3,725,000 ms gives
        // "01:02:05".
        long minute = longTime / 1000 / 60;
        long hour = minute / 60;
        long min = minute % 60;
        long sec = longTime / 1000 % 60;

        String hs = String.valueOf(hour);
        if (hour < 10) hs = "0" + hs;
        String ms = String.valueOf(min);
        if (min < 10) ms = "0" + ms;
        String ss = String.valueOf(sec);
        if (sec < 10) ss = "0" + ss;
        return String.format("%s:%s:%s", hs, ms, ss);
    }

    public static String formatElapsedHms(long elapsedSeconds) {
        // 3725 seconds gives "01 : 02 : 05", with spaces around the colons.
        long hour = elapsedSeconds / 3600;// 一小时的秒数
        long min = elapsedSeconds % 3600 / 60;
        long sec = elapsedSeconds % 3600 % 60;

        String hs = String.valueOf(hour);
        if (hour < 10) hs = "0" + hs;
        String ms = String.valueOf(min);
        if (min < 10) ms = "0" + ms;
        String ss = String.valueOf(sec);
        if (sec < 10) ss = "0" + ss;
        return String.format("%s : %s : %s", hs, ms, ss);
    }

    /**
     * 传入毫秒数 型如 2天3小时6分12秒
     */
    public static String formatDurationDays(long longTime, int formatCode) {
        String temp;
        long sec = longTime / 1000;
        long nd = 60 * 60 * 24;// 一天的秒数
        long nh = 60 * 60;// 一小时的秒数
        long nm = 60;// 一分钟的秒数
        long ns = 1;// 一秒钟的秒数

        // For 93,784,000 ms: 93784 s is 1 day, the 7384 s left are 2 hours, and 184 s are 3
        // minutes 4 seconds, so code 1 yields "1天 02 : 03 : 04".
        long day = sec / nd;// 计算差多少天
        long hour = sec % nd / nh;// 计算差多少小时
        long min = sec % nd % nh / nm;// 计算差多少分钟
        long s = sec % nd % nh % nm / ns;// 计算差多少秒

        String ds = String.format("%s天 ", String.valueOf(day));
        // Under one day the day prefix is dropped entirely.
        if (day < 1) ds = "";
        String hs = String.valueOf(hour);
        if (hour < 10) hs = "0" + hs;
        String ms = String.valueOf(min);
        if (min < 10) ms = "0" + ms;
        String ss = String.valueOf(s);
        if (s < 10) ss = "0" + ss;
        if (formatCode == 1) {
            temp = String.format("%s%s : %s : %s", ds, hs, ms, ss);
        } else {
            temp = String.format("%s%s 时 %s 分 %s 秒", ds, hs, ms, ss);
        }
        return temp;
    }

    public static Date parseDate(String dateStr, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINESE);
        Date date = null;
        try {
            // A ParseException is printed and null is returned, so callers must handle a null
            // date.
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
