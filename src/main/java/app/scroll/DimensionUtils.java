/*
 * Converts dp and sp to whole pixels using the display's density and scaled density; adding 0.5
 * before the int cast rounds non-negative results to the nearest pixel, e.g. 10dp at density 2.75
 * gives 27.5 + 0.5, which is 28.
 */
package app.scroll;

import android.content.Context;

public class DimensionUtils {

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((dp * density) + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) ((sp * density) + 0.5f);
    }


}
