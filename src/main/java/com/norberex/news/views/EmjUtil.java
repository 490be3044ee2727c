/*
 * Turns emoji code points into strings and converts text to and from backslash-u escapes. It also
 * finds and strips characters in a fixed set of control, surrogate and emoji ranges, and sizes the
 * emoji keyboard's pages. Every method is static and keeps no state; getPageSize builds a new
 * EmjManager on each call to count the entries.
 */
package com.norberex.news.views;

import android.text.TextUtils;

/**
 * Des:emj 工具类
 */
public class EmjUtil {

    public static final int COLUMN = 7;
    public static final int ROW = 4;


    /**
     * Des：获取分页
     *
     * @return int
     */
    public static int getPageSize() {
        EmjManager emjManager = new EmjManager();
        // Dividing by 27.0 makes the result round up: the current 80 entries give ceil(2.96) = 3
        // pages.
        return (int) Math.ceil(emjManager.getSize() / 27.0);
    }

    /**
     * Des：获取一页数据条数
     *
     * @return int
     */
    public static int getOnePageSize() {
        // One less than COLUMN * ROW = 28, which leaves a cell for the delete key EmjGridAdapter
        // appends.
        return 27;
    }

    /**
     * 判断字符是否有emoji表情
     */
    private static boolean isEmjCharacter(int codePoint) {
        // && binds before ||, so the first group is a single alternative: controls below 0x20
        // other than 0, tab, LF and CR, the surrogate range 0xD800 to 0xDFFF, and 0xFFFE to
        // 0xFFFF; the remaining clauses add symbol and emoji ranges.
        return (codePoint != 0x0) && (codePoint != 0x9) && (codePoint != 0xA) && (codePoint != 0xD)
                && ((codePoint < 0x20) || (codePoint > 0xD7FF))
                && ((codePoint < 0xE000) || (codePoint > 0xFFFD))
                && (codePoint < 0x10000)
                || codePoint == 0xA9 || codePoint == 0xAE
                || codePoint == 0x2122 || codePoint == 0x3030
                || codePoint >= 0x25B6 && codePoint <= 0x27BF || codePoint == 0x2328
                || codePoint >= 0x23E9 && codePoint <= 0x23FA
                || codePoint >= 0x1F000 && codePoint <= 0x1FFFF
                || codePoint >= 0x2702 && codePoint <= 0x27B0
                || codePoint >= 0x1F601 && codePoint <= 0x1F64F;
    }

    /**
     * 判断是否包括特殊字符
     */
    public static boolean containsEmj(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        } else {
            for (int i = 0; i < source.length(); i++) {
                int codePoint = source.codePointAt(i);
                if (isEmjCharacter(codePoint)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 过滤特殊字符
     */
    public static String filterEmj(String source) {
        if (!containsEmj(source)) {
            return source;
        }
        StringBuilder buf = null;

        int len = source.length();

        for (int i = 0; i < len; i++) {
            // Reads single chars, so a supplementary emoji arrives as two surrogate halves, each
            // caught by the surrogate clause and dropped; if every char is dropped, buf stays null
            // and an empty string is returned.
            char codePoint = source.charAt(i);

            if (!isEmjCharacter(codePoint)) {
                if (buf == null) {
                    buf = new StringBuilder(source.length());
                }

                buf.append(codePoint);
            }
        }

        if (buf == null) {
            return "";
        } else {
            return buf.toString();
        }
    }


    /**
     * 字符串转换成Unicode
     */
    public static String stringToUnicode(String s) {
        String svalue = "";
        for (int i = 0; i < s.length(); i++) {
            char ic = s.charAt(i);
            // Chars above 255 become backslash-u plus lowercase hex without zero padding, so 0x100
            // yields only three digits.
            if (ic > 255) {
                String svalue_temp = Integer.toHexString(ic);
                svalue = svalue + "\\u" + svalue_temp;
            } else {
                svalue += String.valueOf(s.charAt(i));
            }
        }
        return svalue;
    }

    /**
     * unicode 转换成 string
     */
    public static String unicode2String(String unicode) {
        StringBuffer string = new StringBuffer();
        // Splitting on the literal backslash-u sequence leaves any text before the first escape in
        // hex[0], which is copied as is.
        String[] hex = unicode.split("\\\\u");
        string.append(hex[0]);
        for (int i = 1; i < hex.length; i++) {
            int end = 0;
            // Reads up to four hex digits: for the pieces a and 4e2db it decodes 4e2d and then
            // appends b. If no digit follows an escape, the substring is empty and parseInt throws
            // NumberFormatException.
            while (end < hex[i].length() && end < 4 && Character.digit(hex[i].charAt(end), 16) >= 0) {
                end++;
            }
            int data = Integer.parseInt(hex[i].substring(0, end), 16);
            // Each escape takes at most four hex digits and becomes a single char; the raw text
            // after it is copied as is.
            string.append((char) data);
            string.append(hex[i].substring(end));
        }
        return string.toString();
    }


    /**
     * Des：将unicode转成emj
     *
     * @return java.lang.String
     */
    public static String getEmjByUnicode(int unicode) {

        // toChars gives a surrogate pair for code points above 0xFFFF and one char otherwise, and
        // throws IllegalArgumentException for invalid code points.
        return new String(Character.toChars(unicode));
    }


}
