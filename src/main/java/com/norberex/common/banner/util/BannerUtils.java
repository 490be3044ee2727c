package com.norberex.common.banner.util;

/**
 * Sizes for banners and their indicators.
 */
public class BannerUtils {

    public static float dp2px(float dp) {
        return com.youth.banner.util.BannerUtils.dp2px(dp);
    }
}
