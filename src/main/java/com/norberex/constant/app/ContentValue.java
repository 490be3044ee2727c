/*
 * String tags name the third-party login platforms and the phone option, and "1"/"0" flags show or
 * hide third-party entries.
 */
package com.norberex.constant.app;

public interface ContentValue {
    String VALUE_TAG_THIRD_QQ = "QQ";
    String VALUE_TAG_THIRD_WEIXIN = "WECHAT";
    String VALUE_TAG_THIRD_WEIBO = "SINA";
    String VALUE_TAG_THIRD_PHONE = "mobile";
    String VALUE_SHOW_THIRD_VISIBLE = "1";
    String VALUE_SHOW_THIRD_GONE = "0";
}
