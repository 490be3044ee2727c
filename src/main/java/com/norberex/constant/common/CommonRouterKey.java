package com.norberex.constant.common;

/**
 * Extra keys for shared screens. KEY_COMMON_USER_LEVEL is path shaped but is still only a key
 * string, and it must stay distinct from every other key passed in the same extras.
 */
public interface CommonRouterKey {

    // 等级
    String KEY_COMMON_USER_LEVEL = "/common/userLevel";
    // 常用web -url
    String KEY_COMMON_WEB_URL = "common_web_url";
    // 常用web -TITLE
    String KEY_COMMON_WEB_TITLE = "common_web_title";
    // 常用web -delayed
    String KEY_COMMON_WEB_DELAYED = "common_web_delayed";
    // 常用web -back
    String KEY_COMMON_WEB_BACK = "common_web_back";
    // 常用web -show task
    String KEY_COMMON_WEB_SHOW_TASK = "key_common_web_show_task";
    // app升级
    String KEY_COMMON_APP_UPGRADE = "key_common_app_upgrade";

}
