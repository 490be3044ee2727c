/*
 * Picks an item height from a container width. Type "0" maps categories to fixed ratios, type "1"
 * chooses portrait or landscape from the given width and height strings, and any other type uses a
 * 4:3 height.
 */
package app.common.util;

import android.text.TextUtils;

public class AspectRatioUtils {


    public static int calculateAspectHeight(int containerWidth, String width, String height, String type, String category) {
        // type must not be null, since equals is called on it.
        boolean isPublic = type.equals("0");
        boolean isCard = type.equals("1");
        int aspectRatioHeight;

        if (isPublic) {
            // For containerWidth 360 this gives threeFour 270, nineSixteen 640 and fourThree 480,
            // with integer division truncating.
            int threeFour = containerWidth * 3 / 4;
            int nineSixteen = containerWidth * 16 / 9;
            int fourThree = containerWidth * 4 / 3;
            if (TextUtils.equals("1", category) || TextUtils.equals("2", category)) {
                aspectRatioHeight = nineSixteen;
            } else if (TextUtils.equals("3", category) || TextUtils.equals("4", category)) {
                aspectRatioHeight = threeFour;
            } else if (TextUtils.equals("6", category)) {
                aspectRatioHeight = threeFour;
            } else {
                aspectRatioHeight = fourThree;
            }
        } else if (isCard) {
            if (isInvalidRatio(width, height)) {
                aspectRatioHeight = containerWidth;
            } else {
                // Once isInvalidRatio passes, both strings must parse as floats. Example: "1080"
                // by "720" gives 1.5, which is not below 1.333333, so the height is 360*3/4 = 270;
                // "720" by "1080" gives about 0.67, so the height is 480.
                float chapterRatio = divide(Float.parseFloat(width),
                        Float.parseFloat(height));
                aspectRatioHeight = chapterRatio < 1.333333 ? containerWidth * 4 / 3 : containerWidth * 3 / 4;
            }
        } else {
            aspectRatioHeight = containerWidth * 4 / 3;
        }
        return aspectRatioHeight;
    }

    public static boolean isInvalidRatio(String width, String height) {
        return height == null || width == null ||
                width.equals("0") || height.equals("0") ||
                TextUtils.isEmpty(width) || TextUtils.isEmpty(height);
    }

    public static float divide(float x, float y) {
        return x / y;
    }

}
