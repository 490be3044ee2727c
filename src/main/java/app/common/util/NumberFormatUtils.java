/*
 * Shortens counts for display. formatCount uses K from ten thousand and W from a hundred thousand,
 * formatCountWan uses W from ten thousand, and the String variants parse their input before
 * calling them.
 */
package app.common.util;

import android.text.TextUtils;

import java.text.DecimalFormat;

/**
 * 数字格式化
 */
public class NumberFormatUtils {


    /**
     * 一万以下正常显示，一万至十万显示为K，十万以上显示为W
     */
    public static String formatCount(double n) {
        String tempStr = "";
        try {
            if (n <= 0) {
                tempStr = "0";
            } else if (n < 10000) {
                // Below 10000 the value is truncated, not rounded, so 9999.9 shows as 9999.
                tempStr += (int) n;
            } else if (n >= 10000 && n < 100000) {
                // Example: 12345 / 1000 = 12.345, and "#.0" keeps one decimal, giving "12.3K".
                tempStr += (new DecimalFormat("#.0").format(n / 1000)) + "K";
            } else {
                // From 100000 on, the value is divided by 10000 instead, so 123456 gives "12.3W".
                tempStr += (new DecimalFormat("#.0").format(n / 10000)) + "W";
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return tempStr;
    }


    /**
     * 同 formatCount(传参数为的当前数的字符串)
     */
    public static String formatCountFromString(String n) {
        if (!TextUtils.isEmpty(n)) {
            // Non-numeric text is returned as it is, as formatCountWanFromString does.
            try {
                return formatCount(Double.parseDouble(n));
            } catch (NumberFormatException e) {
                return n;
            }
        } else {
            // Null or empty input shows as "0".
            return formatCount(0);
        }
    }


    /**
     * 一万以下正常显示，一万以上显示为W
     */
    public static String formatCountWan(double n) {
        String tempStr = "";
        if (n <= 0) {
            tempStr = "0";
        } else if (n < 10000) {
            tempStr += (int) n;
        } else {
            // Example: 10000 gives "1.0W", because "#.0" always prints one decimal.
            tempStr += (new DecimalFormat("#.0").format(n / 10000)) + "W";
        }
        return tempStr;
    }


    /**
     * 同 formatCountWan(传参数为的当前数的字符串)
     */
    public static String formatCountWanFromString(String n) {
        try {
            if (!TextUtils.isEmpty(n)) {
                return formatCountWan(Double.parseDouble(n));
            } else {
                // Empty input goes to formatCount(0), which gives "0".
                return formatCount(0);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Reached only if a NumberFormatException is caught, in which case the raw input is returned.
        return n;
    }

}
