/*
 * Stand-in for uCrop (com.yalantis.ucrop) as bundled with PictureSelector 2.x, which no registry serves: Android version check.
 */
package com.yalantis.ucrop.util;

import android.os.Build;

public final class SdkUtils {

    private SdkUtils() {
    }

    public static boolean isQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
