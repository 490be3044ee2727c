package com.norberex.common.util;

import android.text.TextUtils;

import app.common.util.NumberFormatUtils;

/**
 * Text helpers.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }

    /**
     * A count as shown: as is below 10000, then in K, from 100000 in W (12345 gives "12.3K").
     */
    public static String formatAcronymNum(String n) {
        return NumberFormatUtils.formatCountFromString(n);
    }
}
