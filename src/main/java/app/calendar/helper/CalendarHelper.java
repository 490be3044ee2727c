/*
 * Writes events into the Android calendar provider. insertEvent gets a calendar id from
 * getOrCreateCalendarId, which takes the first calendar row that findCalendarId returns or else
 * inserts a local calendar through createLocalCalendar. It then builds the event row with
 * fillEventValues, inserts it, and adds one alert reminder row for each reminder minute value.
 * Recurring events get their RRULE from buildRecurrenceRule, which completes a fixed set of rule
 * prefixes with dates from CalendarDateFormatter, using a shared static StringBuilder. hasInstance
 * checks the Instances table separately for an occurrence with a given title in a time range.
 */
package app.calendar.helper;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;

import app.common.util.ListUtils;
import app.common.base.util.calendar.CalendarDateFormatter;

import java.util.TimeZone;

public class CalendarHelper {
    /**
     * Shared scratch buffer for buildRecurrenceRule. It is emptied at the start of every call, and
     * each result is taken with toString, so returned strings do not change when the buffer is
     * reused.
     */
    public static     StringBuilder rruleBuilder           = new StringBuilder();
    /**
     * These three fields supply the name, account and display name of the local calendar that
     * createLocalCalendar inserts. Because they are mutable statics, a change affects only
     * calendars created afterwards.
     */
    public static String             defaultCalendarName    = "SAMPLEAPP";
    public static String             accountName            = "SAMPLEAPP";
    public static String             calendarDisplayName    = "SAMPLEAPP的账户";
    /**
     * Internal flags that buildRecurrenceRule maps the recognised rule prefixes onto. The seven
     * weekday values share one output format, while the start-day and month-day values each get
     * their own.
     */
    private static final int TYPE_WEEKLY_BYDAY_MONDAY = 0;
    private static final int TYPE_WEEKLY_BYDAY_TUESDAY = 1;
    private static final int TYPE_WEEKLY_BYDAY_WEDNESDAY = 2;
    private static final int TYPE_WEEKLY_BYDAY_THURSDAY = 3;
    private static final int TYPE_WEEKLY_BYDAY_FRIDAY = 4;
    private static final int TYPE_WEEKLY_BYDAY_SATURDAY = 5;
    private static final int TYPE_WEEKLY_BYDAY_SUNDAY = 6;
    private static final int TYPE_WEEKLY_BYDAY_START_DAY = 7;
    private static final int TYPE_SOME_TIME_WEEKLY_BYMONTH = 8;

    /**
     * Returns 0 on success and -2 when WRITE_CALENDAR is not granted on Android 6.0 (M) or later.
     * Returns -1 when the event insert yields no URI or when none of the reminder inserts succeed.
     * Before M no runtime check is made, and the insert is attempted directly.
     */
    public static int insertEvent(Context context, CalendarEvent calendarEvent) {
        // Runs before fillEventValues, which can reach buildRecurrenceRule and its
        // CalendarDateFormatter calls.
        CalendarDateFormatter.init(context);
        // The calendar lookup, and any calendar creation, happen before the event permission check
        // below.
        long calId = getOrCreateCalendarId(context);

        Uri eventsUri     = CalendarContract.Events.CONTENT_URI;
        Uri remindersUri  = CalendarContract.Reminders.CONTENT_URI;
        Uri insertEvenUri = null;
        ContentValues eventValues = new ContentValues();
        eventValues.put(CalendarContract.Events.CALENDAR_ID, calId);
        fillEventValues(calendarEvent, eventValues);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission("android.permission.WRITE_CALENDAR") == PackageManager.PERMISSION_GRANTED) {
                insertEvenUri = context.getContentResolver().insert(eventsUri, eventValues);
            } else {
                return -2;
            }
        } else {
            insertEvenUri = context.getContentResolver().insert(eventsUri, eventValues);
        }

        if (insertEvenUri == null) {
            return -1;
        } else {
            if (ListUtils.isNotEmpty(calendarEvent.getReminders())) {
                // The new event's row id is the last path segment of the returned URI; it links
                // each reminder row to the event.
                long id            = ContentUris.parseId(insertEvenUri);
                int  successCount  = 0;

                // Each entry becomes one alert reminder. For reminders [10, 30], two rows are
                // inserted, firing 10 and 30 minutes before the event starts.
                for (Integer reminderMinutes : calendarEvent.getReminders()) {
                    ContentValues remindValues = new ContentValues();
                    remindValues.put(CalendarContract.Reminders.EVENT_ID, id);
                    remindValues.put(CalendarContract.Reminders.MINUTES, reminderMinutes);
                    remindValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

                    Uri insertRemindUri = context.getContentResolver().insert(remindersUri, remindValues);
                    if (insertRemindUri != null) {
                        successCount++;
                    }
                }

                // 如果提醒添加不成功，则返回失败
                if (successCount <= 0 || successCount > calendarEvent.getReminders().size()) {
                    // The event row inserted above stays in place, and only the return value
                    // reports the failure. With reminders [10, 30], if both inserts fail,
                    // successCount stays 0 and -1 is returned; one success out of two still
                    // returns 0.
                    return -1;
                }
            }
        }

        return 0;
    }

    /**
     * Copies the event's times, title, description and location into eventValues. It uses the
     * device's current default time zone and marks the event busy with an alarm; the caller adds
     * CALENDAR_ID separately. A recurrence rule is added only when getRrule is non-null, which
     * also keeps a null rule out of buildRecurrenceRule's string switch.
     */
    public static void fillEventValues(CalendarEvent calendarEvent, ContentValues eventValues) {
        eventValues.put(CalendarContract.Events.DTSTART, calendarEvent.getStartMillis());
        eventValues.put(CalendarContract.Events.DTEND, calendarEvent.getEndMillis());
        eventValues.put(CalendarContract.Events.TITLE, calendarEvent.getTitle());
        eventValues.put(CalendarContract.Events.DESCRIPTION, calendarEvent.getDescription());
        eventValues.put(CalendarContract.Events.EVENT_LOCATION, calendarEvent.getLocation());
        // 设置事件的时区
        eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        eventValues.put(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_DEFAULT);
        eventValues.put(CalendarContract.Events.STATUS, 0);
        eventValues.put(CalendarContract.Events.HAS_ALARM, 1);
        eventValues.put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);

        if (calendarEvent.getRrule() != null) {
            eventValues.put(CalendarContract.Events.RRULE, buildRecurrenceRule(calendarEvent.getRrule(), calendarEvent.getStartMillis(), calendarEvent.getEndMillis()));
        }
    }

    /**
     * Any id of 0 or above from findCalendarId is reused. Otherwise the result of
     * createLocalCalendar is returned, and that result can itself be -1 or -2.
     */
    public static long getOrCreateCalendarId(Context context) {
        long calendarId = findCalendarId(context);
        if (calendarId >= 0) {
            return calendarId;
        }

        return createLocalCalendar(context);
    }

    /**
     * Queries every calendar with no selection and returns the _ID of the first row the provider
     * yields, whatever its name or account. Returns -1 when the cursor is null or empty. The
     * finally block closes the cursor on both the found path and the empty path.
     */
    public static long findCalendarId(Context context) {
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        if (cursor == null) {
            return -1;
        }

        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                int idColumnIndex = cursor.getColumnIndex(CalendarContract.Calendars._ID);
                return cursor.getInt(idColumnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return -1;
    }

    /**
     * 创建本地日历账户
     */
    public static long createLocalCalendar(Context context) {
        // Returns the new calendar's row id, -1 when the insert yields no URI, or -2 when
        // WRITE_CALENDAR is missing on M and later.
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;

        ContentValues contentValues = new ContentValues();
        contentValues.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL); // 这是本地账户,不需要联网
        contentValues.put(CalendarContract.Calendars.NAME, defaultCalendarName);
        contentValues.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName); // 账户名称
        contentValues.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarDisplayName); // 账户可读名称
        contentValues.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.parseColor("#515bd4")); // 账户颜色
        contentValues.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        contentValues.put(CalendarContract.Calendars.VISIBLE, 1); // 可见性
        contentValues.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID()); // 账户日历的时区
        contentValues.put(CalendarContract.Calendars.CAN_MODIFY_TIME_ZONE, 1); // 可以更改时区
        contentValues.put(CalendarContract.Calendars.SYNC_EVENTS, 1); // 同步事件
        contentValues.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName); // 用户账户自定义的账户所有者
        contentValues.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 1); // 用户可以响应此事件
        contentValues.put(CalendarContract.Calendars.MAX_REMINDERS, 8); //提醒最大值
        contentValues.put(CalendarContract.Calendars.ALLOWED_REMINDERS, "0,1,2,3,4");
        contentValues.put(CalendarContract.Calendars.ALLOWED_AVAILABILITY, "0,1,2");
        contentValues.put(CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES, "0,1,2");

        // The insert goes through a URI marked CALLER_IS_SYNCADAPTER that carries the same account
        // name and type as the row, which is how the calendar provider accepts a new calendar from
        // an app. ACCOUNT_TYPE_LOCAL keeps the calendar tied to no server account.
        Uri calendarInsertEventUri = calendarUri
                .buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission("android.permission.WRITE_CALENDAR") == PackageManager.PERMISSION_GRANTED) {
                calendarUri = context.getContentResolver().insert(calendarInsertEventUri, contentValues);
            } else {
                return -2;
            }
        } else {
            calendarUri = context.getContentResolver().insert(calendarInsertEventUri, contentValues);
        }

        return calendarUri == null ? -1 : ContentUris.parseId(calendarUri);
    }

    /**
     * Completes a recurrence rule prefix from a fixed set by appending date parts derived from
     * startTime and endTime. A frequency outside the set is returned unchanged. frequency must be
     * non-null because of the string switch.
     */
    public static String buildRecurrenceRule(String frequency, long startTime, long endTime) {
        rruleBuilder.delete(0, rruleBuilder.length());

        int flag = TYPE_WEEKLY_BYDAY_MONDAY;
        // Matching is on the exact string, so any extra or missing character falls to the default
        // case. This includes the space before '=' in the month-day prefix.
        switch (frequency) {
            case "FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=MO;UNTIL=":
                flag = TYPE_WEEKLY_BYDAY_MONDAY;
                break;
            case "FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=TU;UNTIL=":
                flag = TYPE_WEEKLY_BYDAY_TUESDAY;
                break;
            case "FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=WE;UNTIL=":
                flag = TYPE_WEEKLY_BYDAY_WEDNESDAY;
                break;
            case "FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=TH;UNTIL=":
                flag = TYPE_WEEKLY_BYDAY_THURSDAY;
                break;
            case "FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=FR;UNTIL=":
                flag = TYPE_WEEKLY_BYDAY_FRIDAY;
                break;
            case "FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=SA;UNTIL=":
                flag = TYPE_WEEKLY_BYDAY_SATURDAY;
                break;
            case "FREQ=WEEKLY;INTERVAL=1;WKST=MO;BYDAY=SU;UNTIL=":
                flag = TYPE_WEEKLY_BYDAY_SUNDAY;
                break;
            case "FREQ=WEEKLY;INTERVAL=1;WKST=SU;BYDAY=":
                flag = TYPE_WEEKLY_BYDAY_START_DAY;
                break;
            case "FREQ=WEEKLY;INTERVAL=2;WKST=SU;BYMONTHDAY =":
                flag = TYPE_SOME_TIME_WEEKLY_BYMONTH;
                break;
            default:
                flag = -1;
                break;
        }
        switch (flag) {
            case TYPE_WEEKLY_BYDAY_MONDAY:
            case TYPE_WEEKLY_BYDAY_TUESDAY:
            case TYPE_WEEKLY_BYDAY_WEDNESDAY:
            case TYPE_WEEKLY_BYDAY_THURSDAY:
            case TYPE_WEEKLY_BYDAY_FRIDAY:
            case TYPE_WEEKLY_BYDAY_SATURDAY:
            case TYPE_WEEKLY_BYDAY_SUNDAY:
                // The weekday prefixes already end with UNTIL=, so only the end date is appended.
                // For example, the Monday prefix is followed directly by
                // CalendarDateFormatter.formatUntil(endTime).
                return rruleBuilder.append(frequency).append(CalendarDateFormatter.formatUntil(endTime)).toString();
            case TYPE_WEEKLY_BYDAY_START_DAY:
                // The start-day prefix ends with BYDAY=, so the weekday of startTime is filled in
                // first, followed by ';UNTIL=' and the end date.
                return rruleBuilder.append(frequency).append(CalendarDateFormatter.formatWeekDay(startTime)).append(";UNTIL=").append(CalendarDateFormatter.formatUntil(endTime)).toString();
            case TYPE_SOME_TIME_WEEKLY_BYMONTH:
                // The month-day prefix has a space before '=', which is removed so the output
                // reads BYMONTHDAY= followed by startTime's day of month, then ';UNTIL=' and the
                // end date.
                return rruleBuilder.append(frequency.replace(" =", "=")).append(CalendarDateFormatter.formatMonthDay(startTime)).append(";UNTIL=").append(CalendarDateFormatter.formatUntil(endTime)).toString();
            default:
                return frequency;
        }
    }

    /**
     * Reports whether the first instance found between startTime and endTime has exactly the given
     * title. The title is passed as the search text of Instances.query, so only matching rows come
     * back, and the equals check on the first row then requires an exact match. Later rows are not
     * examined.
     */
    public static boolean hasInstance(Context context, long startTime, long endTime, String title) {
        // 查询的列
        String[] projection = new String[]{
                CalendarContract.Instances.BEGIN,
                CalendarContract.Instances.END,
                CalendarContract.Instances.TITLE
        };

        Cursor cursor = CalendarContract.Instances.query(context.getContentResolver(), projection, startTime, endTime, title);
        if (cursor == null) {
            return false;
        }

        // 是否存在该事件
        return cursor.moveToFirst() && cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.TITLE)).equals(title);
    }
}
