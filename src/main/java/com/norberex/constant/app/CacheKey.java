/*
 * Constant string keys under which cached values are stored and looked up: user info, app-wide
 * info, home and product search history, attendance records, latest dynamics, the splash banner
 * and comment content.
 */
package com.norberex.constant.app;

/**
 * Interface fields are implicitly public static final, so each key is a compile-time constant any
 * class can refer to by name.
 */
public interface CacheKey {
    /**
     * 用户信息缓存
     */
    String KEY_PREFERENCES_USER_INFO = "key_preferences_user_info";

    /**
     * app全局公用信息
     */
    String KEY_PREFERENCES_APP_INFO = "key_preferences_app_info";
    /**
     * 首页搜索历史缓存
     */
    String KEY_PREFERENCES_HOME_SEARCH_HISTORY = "key_preferences_home_search_history";
    /**
     * 商品搜索历史缓存
     */
    String KEY_PREFERENCES_PRODUCT_SEARCH_HISTORY = "key_preferences_product_search_history";
    /**
     * 考勤记录缓存
     */
    String KEY_ATTENDANCE_CACHE = "key_attendance_cache";
    /**
     * 最新动态缓存
     */
    String KEY_DYNAMIC_CACHE = "key_dynamic_cache";

    /**
     * 启动页Banner
     */
    String KEY_SPLASH_BANNER = "splash_banner";



    /**
     * 作品、翻车作品评论属信息
     */
    String KEY_COMMENTS_CONTENT = "key_comments_content";
}
