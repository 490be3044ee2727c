package theme.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import app.context.AppContext;

/**
 * Colours, drawables and strings of the app's resources, resolved in the given (or the
 * application's) context and its theme.
 */
public class ResourceUtils {

    private static final ResourceUtils INSTANCE = new ResourceUtils();

    public static ResourceUtils getInstance() {
        return INSTANCE;
    }

    public static int getColor(Context context, @ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static ColorStateList getColorStateList(Context context, @ColorRes int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    public static String getString(@StringRes int id) {
        return AppContext.getAppContext().getString(id);
    }

    public int getColor(@ColorRes int id) {
        return getColor(AppContext.getAppContext(), id);
    }
}
