/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), in the form this app's copy of it has, which no registry serves: guards against a second tap that comes too soon.
 */
package com.luck.picture.lib.tools;

public final class DoubleUtils {

    private static final long TIME = 800;
    private static long lastClickTime;

    private DoubleUtils() {
    }

    /** True when called again within 800 ms of the last call that was let through. */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
