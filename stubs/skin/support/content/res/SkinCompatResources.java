/*
 * Stand-in for skin-support 4.x (skin.support), which no registry serves. The app loads no skin package, so every
 * call resolves the app's own resources, as the library does while its default skin is in use.
 */
package skin.support.content.res;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

public final class SkinCompatResources {

    private static final SkinCompatResources INSTANCE = new SkinCompatResources();

    private SkinCompatResources() {
    }

    public static SkinCompatResources getInstance() {
        return INSTANCE;
    }

    /** No skin package is ever loaded, so the default skin is always the one in use. */
    public boolean isDefaultSkin() {
        return true;
    }

    public int getColor(int resId) {
        return getColor(appContext(), resId);
    }

    public Drawable getDrawable(int resId) {
        return getDrawable(appContext(), resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** The library keeps the application context from its manager's init; here it is the running application. */
    private static Context appContext() {
        return ActivityThread.currentApplication();
    }
}
