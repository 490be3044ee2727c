/*
 * Throttles short toasts so that at most one appears in any 1500 ms window, measured from the last
 * toast actually shown.
 */
package com.luck.picture.lib.tools;

import android.content.Context;
import android.widget.Toast;

public final class PictureToastUtils {
    public static long lastToastTime;
    public static final long TIME = 1500;

    /**
     * Returns true, meaning suppress, when the last shown toast was under 1500 ms ago; a
     * suppressed call leaves the timestamp alone. With a toast shown at 0 ms, a call at 1000 is
     * dropped and a call at 1600 shows.
     */
    public static boolean isShowToast() {
        long curTime = System.currentTimeMillis();
        if (curTime - lastToastTime < TIME) {
            return true;
        } else {
            lastToastTime = curTime;
            return false;
        }
    }

    public static void s(Context c, String msg) {
        if (!isShowToast()) {
            // The application context keeps the toast from holding on to the calling component.
            Toast.makeText(c.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
