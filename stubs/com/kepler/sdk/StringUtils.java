/* Stand-in for the JD Kepler SDK's string helper. */
package com.kepler.sdk;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
