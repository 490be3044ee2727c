package app.calendar.helper;

import java.util.List;

/**
 * An entry for the device calendar: its title, description and place, its start and end times
 * (ms), an optional recurrence rule and the reminders, in minutes before the start.
 */
public class CalendarEvent {

    public String title;
    public String description;
    public String location;
    public long startMillis;
    public long endMillis;
    public String rrule;
    public List<Integer> reminders;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public long getStartMillis() {
        return startMillis;
    }

    public long getEndMillis() {
        return endMillis;
    }

    public String getRrule() {
        return rrule;
    }

    public List<Integer> getReminders() {
        return reminders;
    }
}
