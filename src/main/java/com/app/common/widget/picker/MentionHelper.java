package com.app.common.widget.picker;

import android.content.Context;

import app.ui.widget.popup.view.MentionPopup;

/**
 * Makes the date pickers that forms open for a date field (birthday, purchase time ...).
 */
public class MentionHelper {
    private static final MentionHelper INSTANCE = new MentionHelper();

    public static MentionHelper getInstance() {
        return INSTANCE;
    }

    /**
     * A picker that hands the chosen day to the callback when confirmed.
     */
    public MentionPopup createPicker(Context context, MentionCallback callback) {
        return new MentionPopup(context, callback);
    }

    public interface MentionCallback {
        /**
         * @param name the day as yyyy-MM-dd
         * @param id   the day's start as seconds since the epoch
         */
        void onSelected(String name, String id);
    }
}
