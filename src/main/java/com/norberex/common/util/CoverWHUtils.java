/*
 * Works out a display height for a feed or chat card from its display width, a type code, a
 * content code, and the media's stored width and height as strings. Each branch picks a fixed
 * aspect ratio (1:1, 4:3, 3:4 or 16:9) or scales by the media's own width-to-height ratio. Sizes
 * that are null, empty or "0" fall back to a square. Results use integer arithmetic, so they are
 * truncated.
 */
package com.norberex.common.util;

import android.text.TextUtils;

public class CoverWHUtils {

    //处理聊天宽高逻辑
    public static int getChatHeight(int width, String mWidth, String mHeight, String type, String c_content) {
        // type must be non-null, and once past the error check the size strings must parse as
        // floats, or parseFloat throws.
        if (type.equals("1")) {
            if (isWidthAndHeightError(mWidth, mHeight)) {
                return width;
            }
            // The ratio is width/height. Above 1 gives a square, below 0.75 gives 4:3. Example:
            // width 300 and size 900x1000 give scale 0.9, so height 333.
            if (getScale(Float.parseFloat(mWidth), Float.parseFloat(mHeight)) > 1) {
                //超出1款图处理
                return width;
            }
            if (getScale(Float.parseFloat(mWidth), Float.parseFloat(mHeight)) < 0.75) {
                //小于 3/4 就统一用 96 宽  128 高
                return width * 4 / 3;
            }
            return (int) (width / getScale(Float.parseFloat(mWidth), Float.parseFloat(mHeight)));
        } else if (type.equals("2")) {
            if ("1".equals(c_content) || "2".equals(c_content)) {
                return width * 4 / 3;
            }
            if ("3".equals(c_content) || "4".equals(c_content)) {
                if (isWidthAndHeightError(mWidth, mHeight)) {
                    return width;
                }
                // Example for content 3 or 4: width 300 with size 400x300 is landscape and gives
                // 225; size 300x400 gives 400; equal sides stay at 300.
                if (Float.parseFloat(mHeight) > Float.parseFloat(mWidth)) {
                    //竖图
                    return width * 4 / 3;
                } else if (Float.parseFloat(mHeight) < Float.parseFloat(mWidth)) {
                    //横图
                    return width * 3 / 4;
                } else {
                    return width;
                }
            }
            if ("6".equals(c_content)) {
                return width * 3 / 4;
            }
            return width;
        } else {
            return width * 4 / 3;
        }
    }

    //处理推荐宽高逻辑
    public static int getCommendHeight(int width, String mWidth, String mHeight, String type, String c_content) {
        if (type.equals("0")) {
            if (TextUtils.equals("1", c_content) || TextUtils.equals("2", c_content)) {
                // Content 1 or 2 gets a 9:16 portrait card: width 90 gives 160.
                return width * 16 / 9;
            }
            if (TextUtils.equals("3", c_content) || TextUtils.equals("4", c_content)) {
                if (isWidthAndHeightError(mWidth, mHeight)) {
                    return width;
                }
                if (isWidthMoreHeight(Float.parseFloat(mWidth), Float.parseFloat(mHeight))) {
                    //横图
                    return width * 3 / 4;
                }
                // Only reached when width does not exceed height, so this yields width*4/3 for
                // portrait and square sizes alike.
                return !isWidthMoreHeight(Float.parseFloat(mWidth), Float.parseFloat(mHeight)) ? width * 4 / 3 : width;
            }
            if (TextUtils.equals("6", c_content)) {
                return width * 3 / 4;
            }
            return width * 4 / 3;
        } else if (type.equals("1")) {
            if (isWidthAndHeightError(mWidth, mHeight)) {
                return width;
            }
            // Example: size 1000x500 gives scale 2, which is not below 1.333333, so the next check
            // returns width*3/4.
            if (getScale(Float.parseFloat(mWidth), Float.parseFloat(mHeight)) < 1.333333) {
                return width * 4 / 3;
            }
            if (getScale(Float.parseFloat(mWidth), Float.parseFloat(mHeight)) > 0.75) {
                return width * 3 / 4;
            }
            return (int) (width * getScale(Float.parseFloat(mWidth), Float.parseFloat(mHeight)));
        } else {
            return width * 4 / 3;
        }
    }

    public static float getScale(float w, float h) {
        // Float division: a zero height gives infinity, or NaN for 0/0, rather than throwing.
        return w / h;
    }

    public static boolean isWidthMoreHeight(float w, float h) {
        if (w > h) {
            return true;
        }
        return false;
    }

    public static boolean isWidthAndHeightError(String mWidth, String mHeigh) {
        if (mHeigh == null || mWidth == null || mWidth.equals("0") || mHeigh.equals("0") || TextUtils.isEmpty(mWidth) || TextUtils.isEmpty(mHeigh)) {
            return true;
        }
        return false;
    }
}
