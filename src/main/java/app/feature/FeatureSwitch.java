package app.feature;

import android.os.Build;

/**
 * Whether the device's own WebView service (Huawei's, with its app_hws_webview data folder) is in
 * use.
 */
public class FeatureSwitch {

    public static boolean isEnabled() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
