/*
 * Reads the system bar heights from the framework's dimension resources, and sets the status bar's
 * background colour and icon shade on an activity's window. The methods share no state, so they
 * can be called in any order.
 */
package com.norberex.basecore.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * The status bar: its height, colour and whether its icons are dark (light mode).
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the framework has no resource of that name, so the method
        // then returns 0 instead of looking up a missing id.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // The window draws the colour set on the next line only while this flag is on.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }

    /**
     * light: dark icons on a light status bar; otherwise light icons.
     */
    public static void setLightMode(Activity activity, boolean light) {
        // The light-status-bar flag exists only from API 23 (M), so on older devices the call
        // changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // Starting from the current flags keeps the other system UI bits as they are; only the
            // light-status-bar bit is set or cleared.
            int flags = decor.getSystemUiVisibility();
            if (light) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
