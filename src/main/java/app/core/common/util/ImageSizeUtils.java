package app.core.common.util;

import android.text.TextUtils;

/**
 * Heights of the covers in the two-column work grids.
 */
public class ImageSizeUtils {

    /**
     * The height of a cover shown width pixels wide, keeping the work's own w:h ratio, held
     * between 4:3 (wide) and 3:4 (tall); a work without a usable size gets 3:4. The content's
     * master type and type don't change the rule: every kind keeps its picture's shape.
     */
    public static int calculateHeight(int width, String w, String h, String masterType, String type) {
        float ratio = 4f / 3f;
        if (!TextUtils.isEmpty(w) && !TextUtils.isEmpty(h)) {
            try {
                float fw = Float.parseFloat(w);
                float fh = Float.parseFloat(h);
                if (fw > 0 && fh > 0) {
                    ratio = Math.max(3f / 4f, Math.min(4f / 3f, fh / fw));
                }
            } catch (NumberFormatException ignored) {
                // not a size: the default shape
            }
        }
        return Math.round(width * ratio);
    }
}
