/* Stand-in for the JD Kepler SDK's error reporting: errors are logged, never sent. */
package com.kepler.sdk;

import android.util.Log;

public class ErrorReporter {
    public static void report(Throwable t) {
        reportWithTag(t, "kepler");
    }

    public static void reportWithTag(Throwable t, String tag) {
        Log.w(tag, t);
    }
}
