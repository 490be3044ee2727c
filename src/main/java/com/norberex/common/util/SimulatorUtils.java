package com.norberex.common.util;

import android.os.Build;

/**
 * Whether the app runs on an emulator rather than a phone.
 */
public class SimulatorUtils {

    public static boolean isSimulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk") || Build.MANUFACTURER.contains("Genymotion");
    }
}
