/*
 * Gives one shared access point to the signed-in user's stored details. getInstance returns the
 * single UserManager built by the nested holder class, which the JVM creates on first use. Each
 * profile getter decodes the whole VisitorData record from DataSaveUtils on every call and reads
 * one field from it. Only when no record is stored does a getter fall back to a separate flat key,
 * with an empty string as the default for all but the token.
 */
package com.norberex.common.user;

import com.norberex.basebean.RespAppInfo;
import com.norberex.basebean.VisitorData;
import com.norberex.basecore.manager.LruCacheManager;
import com.norberex.basecore.util.DataSaveUtils;

public class UserManager {
    private static class SingleInstance {
        private static final UserManager INSTANCE = new UserManager();
    }

    public static UserManager getInstance() {
        return SingleInstance.INSTANCE;
    }

    public boolean isLogin() {
        // Logged in only when the stored int is exactly 1; with nothing stored, the default 0
        // makes this false.
        return DataSaveUtils.getInstance().decodeInt("is_login", 0).intValue() == 1;
    }

    public VisitorData getVisitorData() {
        return DataSaveUtils.getInstance().decodeParcelable("key_preferences_user_info", VisitorData.class);
    }

    public RespAppInfo getAppInfo() {
        // App info comes from the in-memory LRU cache rather than from DataSaveUtils, so it is
        // only there once something has put it in under this key.
        return (RespAppInfo) LruCacheManager.getInstance().get("key_preferences_app_info");
    }

    /**
     * 获取用户昵称
     */
    public String getNickName() {
        VisitorData visitorData = getVisitorData();
        if (visitorData == null) {
            return DataSaveUtils.getInstance().decodeString("user_nike_name", "");
        }
        // A stored record wins outright: its field is returned even when empty, and the flat key
        // is not read.
        return visitorData.getNickname();
    }

    /**
     * 获取用户手机号
     */
    public String getMobile() {
        VisitorData visitorData = getVisitorData();
        if (visitorData == null) {
            return DataSaveUtils.getInstance().decodeString("user_mobile", "");
        }
        return visitorData.getMobile();
    }

    /**
     * 获取用户userId
     */
    public String getUserID() {
        VisitorData visitorData = getVisitorData();
        if (visitorData == null) {
            return DataSaveUtils.getInstance().decodeString("user_id", "");
        }
        return visitorData.getId();
    }

    /**
     * 获取用户UID
     */
    public String getUserUID() {
        VisitorData visitorData = getVisitorData();
        if (visitorData == null) {
            return DataSaveUtils.getInstance().decodeString("user_uid", "");
        }
        return visitorData.getUid();
    }

    /**
     * 获取用户头像
     */
    public String getProfileImage() {
        VisitorData visitorData = getVisitorData();
        if (visitorData == null) {
            return DataSaveUtils.getInstance().decodeString("user_profile_image", "");
        }
        return visitorData.getProfile_image();
    }

    public String getCoverImage() {
        VisitorData visitorData = getVisitorData();
        if (visitorData == null) {
            return DataSaveUtils.getInstance().decodeString("user_cover_image", "");
        }
        return visitorData.getCover_image();
    }

    /**
     * 获取用户的token
     */
    public String getToken() {
        VisitorData visitorData = getVisitorData();
        if (visitorData == null) {
            // Unlike the other fallbacks, this uses the one-argument decode, so no empty-string
            // default is passed here.
            return DataSaveUtils.getInstance().decodeString("accesstoken");
        }
        return visitorData.getToken();
    }
}
