/*
 * Static helpers for the emoji keyboard: page counts for the grid, finding and stripping emoji in
 * text, turning a code point into a string, and converting to and from backslash-u escapes.
 * containsEmj and filterEmj both rest on isEmjCharacter.
 */
package com.norberex.common.view.customkeyboard;

import android.text.TextUtils;

public class EmjUtil {
    //一页的行数
    public static final int ROW=4;
    //一页的列数
    public static final int COLUMN=7;
    //一页的大小
    public static int getOnePageSize(){
     // 28 cells less one is 27, which matches the one delete cell EmjGridAdapter appends after its
     // data.
     return ROW*COLUMN-1;
    }
    //获取页数
    public static int getPageSize(){
        // The 80 main codes give 80 / 27.0 ≈ 2.96, which rounds up to 3 pages.
        double pathSize=(new EmjManager().getSize()/27.0);
        return (int) Math.ceil(pathSize);
    }

    //是否包含Emj
    public static boolean containsEmj(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        int len = source.length();
        for (int i = 0; i < len; i++) {
            if (isEmjCharacter(source.codePointAt(i))) {
                return true;
            }
        }
        return false;
    }
    //过滤表情
    public static String filterEmj(String source) {
        if(!containsEmj(source)){
            return source;//如果不包含，直接返回
        }
        //到这里铁定包含
        StringBuilder buf = null;
        int len = source.length();
        // Tests single chars, so both surrogate halves of any character beyond U+FFFF count as
        // emoji and are dropped, while a plain 'a' is kept.
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmjCharacter(codePoint)) {
                if (buf == null) {
                    buf = new StringBuilder(source.length());
                }
                buf.append(codePoint);
            }
        }

        if (buf == null) {
            return "";//如果全部是表情符号的情况下
        } else {
            return buf.toString();//返回过滤后的字符串
        }
    }

    //中文转换为unicode
    public static String stringToUnicode(String ss){
        String ee="";
        for(int i=0;i<ss.length();i++){
            char c=ss.charAt(i);
            // 将中文转换为unicode编码，数字字母不用转换
            if(c>255){
                // This gives four lowercase hex digits after a backslash-u; for example, 中 becomes
                // that prefix followed by 4e2d.
                ee +=String.format("\\u%04x", (int) c);
            }else{
                ee += String.valueOf(ss.charAt(i));
            }
        }
        return ee;
    }
//unicode 转换为中文
    public static String unicode2String(String unicodeStr){
        StringBuffer sb = new StringBuffer();
        // Text before the first escape is copied as is; each escape takes at most four hex digits,
        // and the text that trails them is copied as is.
        String str[] = unicodeStr.split("\\\\u");
        sb.append(str[0]);
        for(int i=1;i<str.length;i++){
            int end=0;
            // Stops at a non-hex char or after four digits; with no digits the substring is empty
            // and parseInt throws NumberFormatException.
            while(end<str[i].length() && end<4 && Character.digit(str[i].charAt(end),16)>=0){
                end++;
            }
            sb.append((char)Integer.parseInt(str[i].substring(0,end),16));
            sb.append(str[i].substring(end));
        }
        return sb.toString();
    }

    //int to unicode
    public static String getEmjByUnicode(int unicode){
        // Gives two chars for code points from 0x10000 up and one below, for example for 0x2764.
        return new String(Character.toChars(unicode));
    }

    /**
     * 'A' (0x41) is in 0x20–0xD7FF and in no listed range, so it is not emoji. 0x1F604 passes the
     * first test but lies in 0x1F000–0x1FFFF, so it is. A lone surrogate fits no text range and
     * counts.
     */
    private static boolean isEmjCharacter(int codePoint){
        // code points outside the ordinary text ranges, plus the listed symbol ranges
        return  !((codePoint == 0x0)
                || (codePoint == 0x9)
                || (codePoint == 0xA)
                || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || (codePoint >= 0x10000))
                || codePoint == 0xA9
                || codePoint == 0xAE
                || codePoint == 0x2122
                || codePoint == 0x3030
                || ((codePoint >= 0x25B6) && (codePoint <= 0x27BF))
                || codePoint == 0x2328
                || ((codePoint >= 0x23E9) && (codePoint <= 0x23FA))
                || ((codePoint >= 0x1F000) && (codePoint <= 0x1FFFF))
                || ((codePoint >= 0x2702) && (codePoint <= 0x27B0))
                || ((codePoint >= 0x1F601) && (codePoint <= 0x1F64F));
    }





}
