/* Stand-in for the JD Kepler SDK's settings: release mode, the user agent marked as Kepler's. */
package com.kepler.sdk;

public class SdkConfig {
    public static boolean debug = false;
    public static boolean keepOriginalUserAgent = false;
}
