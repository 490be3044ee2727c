/*
 * Opens a date dialog preset to the current day and reports the pick in two forms: a yyyy-MM-dd
 * label and epoch seconds.
 */
package app.ui.widget.popup.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.app.common.widget.picker.MentionHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date picker opened on today; confirming passes the chosen day to the callback.
 */
public class MentionPopup {
    private final Context context;
    private final MentionHelper.MentionCallback callback;

    public MentionPopup(Context context, MentionHelper.MentionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void show() {
        Calendar today = Calendar.getInstance();
        // month arrives zero-based, as Calendar uses it, so it can be set back unchanged.
        new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            // Clearing zeroes the time fields, so the chosen instant is local midnight of that
            // day. The division by 1000 below therefore drops no milliseconds.
            chosen.clear();
            chosen.set(year, month, day);
            String name = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(chosen.getTime());
            callback.onSelected(name, String.valueOf(chosen.getTimeInMillis() / 1000));
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
