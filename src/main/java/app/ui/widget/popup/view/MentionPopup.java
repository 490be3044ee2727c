package app.ui.widget.popup.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.app.common.widget.picker.MentionHelper;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A date picker that opens on today and cannot go past it.
 */
public class MentionPopup {

    public final Context context;
    public final MentionHelper.MentionCallback callback;

    public MentionPopup(Context context, MentionHelper.MentionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void show() {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            picked.clear();
            picked.set(year, month, day);
            if (callback != null) {
                callback.onMention(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day),
                        String.valueOf(picked.getTimeInMillis() / 1000));
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        dialog.show();
    }
}
