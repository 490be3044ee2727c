package com.app.common.widget.picker;

import android.content.Context;

import app.ui.widget.popup.view.MentionPopup;

/**
 * Makes the date pickers of the forms (a purchase time, a birthday): the picked day comes back as
 * its text (yyyy-MM-dd) and its id (seconds since 1970, UTC midnight of the day).
 */
public class MentionHelper {

    private static final MentionHelper INSTANCE = new MentionHelper();

    public interface MentionCallback {
        void onMention(String mention, String mentionId);
    }

    public static MentionHelper getInstance() {
        return INSTANCE;
    }

    public MentionPopup createPopup(Context context, MentionCallback callback) {
        return new MentionPopup(context, callback);
    }
}
