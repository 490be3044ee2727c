/*
 * Holds the application Context and a Handler in static fields, and resolves strings, drawables,
 * colors and dimensions through that context. init must run before any other call, since every
 * getter reads context directly.
 */
package app.context;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class AppContext {

    /**
     * Name of the settings file the HTTP cookies are kept in.
     */
    public static final String CONFIG = "config";

    public static Context context;

    public static Handler handler;

    public static void init(Context applicationContext) {
        context = applicationContext;

        if (handler == null) {
            // Created only on the first init and kept afterwards; the no-argument Handler uses the
            // calling thread's Looper, so init must run on a thread that has one.
            handler = new Handler();
        }
    }

    public static Context getAppContext(){
        return context.getApplicationContext();
    }

    public static String getString(@StringRes int res) {
        return context.getString(res);
    }

    public static String getString(@StringRes int res, Object... args) {
        return context.getString(res, args);
    }

    public static Drawable getDrawable(@DrawableRes int res) {
        return context.getResources().getDrawable(res);
    }

    public static int getColor(@ColorRes int res) {
        return context.getResources().getColor(res);
    }

    public static float getDimension(@DimenRes int res) {
        return context.getResources().getDimension(res);
    }

    public static int getDimen(@DimenRes int res) {
        // Truncates the pixel size to an int, so 10.7px gives 10 where getDimension would return
        // 10.7.
        return context.getResources().getDimensionPixelOffset(res);
    }
}
