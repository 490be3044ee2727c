/*
 * Reads the current user's session data and app state from two stores. User fields come from a
 * VisitorData object saved in SpUtils, with separate preference keys as a fallback when that
 * object is absent. App info, publish status and home info check the CacheManager memory cache
 * first and then SpUtils. getInstance hands out the one shared instance held by SingletonHolder.
 */
package app.user.session;

import com.norberex.basebean.RespAppInfo;
import com.norberex.basebean.RespUserHomeInfo;
import com.norberex.basebean.VisitorData;

import app.core.base.cache.CacheManager;
import com.norberex.basecore.util.SpUtils;

/**
 * 用户基本信息管理
 */

public class UserManager {

    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized, which Java does lazily and
         * thread-safely on first access.
         */
        public static final UserManager instance = new UserManager();

        public static UserManager getInstance() {
            return instance;
        }
    }


    public static UserManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public String getToken() {
        // Each getter reads the stored object again rather than keeping a copy. The fallback key
        // is used only when the whole object is missing; a stored object with a null field returns
        // null, not "".
        VisitorData userData = getUserInfo();
        if (userData == null) {
            // Unlike the other getters, this fallback passes no default, so the result for a
            // missing key depends on SpUtils.
            return SpUtils.getInstance().getString("accesstoken");
        } else {
            return userData.getToken();
        }
    }

    public String getUid() {
        VisitorData userData = getUserInfo();
        if (userData == null) {
            return SpUtils.getInstance().getString("user_uid", "");
        } else {
            return userData.getUid();
        }
    }

    public String getNickname() {
        VisitorData userData = getUserInfo();
        if (userData == null) {
            return SpUtils.getInstance().getString("user_nike_name", "");
        } else {
            return userData.getNickname();
        }
    }

    public String getCoverImage() {
        VisitorData userData = getUserInfo();
        if (userData == null) {
            return SpUtils.getInstance().getString("user_cover_image", "");
        } else {
            return userData.getCover_image();
        }
    }

    public String getProfileImage() {
        VisitorData userData = getUserInfo();
        if (userData == null) {
            return SpUtils.getInstance().getString("user_profile_image", "");
        } else {
            return userData.getProfile_image();
        }
    }

    public String getMobile() {
        VisitorData userData = getUserInfo();
        if (userData == null) {
            return SpUtils.getInstance().getString("user_mobile", "");
        } else {
            return userData.getMobile();
        }
    }

    /**
     * 获取本地存储的app信息
     */
    public RespAppInfo getAppInfo() {
        // The memory cache and SpUtils use different keys for the same data.
        RespAppInfo appInfo =   (RespAppInfo) CacheManager.getInstance().get("key_preferences_app_info");
        if (appInfo == null) {
            return SpUtils.getInstance().getObject("key_preferences_sp_app_info", RespAppInfo.class);
        } else {
            return appInfo;
        }
    }

    /**
     * 获取app发布状态
     */
    public int getPublishStatus() {
        if(CacheManager.getInstance().get("key_cache_app_publish_status") == null){
            return  SpUtils.getInstance().getInt("key_preferences_app_publish_status");
        }else{
            // The cached value must be an Integer for this unboxing cast; the cache is read twice,
            // once for the check and once here.
            return (int) CacheManager.getInstance().get("key_cache_app_publish_status");
        }
    }

    /**
     * 获取存储的用户信息
     */
    public VisitorData getUserInfo() {
        return SpUtils.getInstance().getObject("key_preferences_user_info", VisitorData.class);
    }


    /**
     * 保存用户主页信息
     **/
    public void saveUserHomeInfo(RespUserHomeInfo resp) {
        // Each save replaces the memory cache too, so getUserHomeInfo returns the latest copy.
        CacheManager.getInstance().put("key_cache_user_info", resp);
        SpUtils.getInstance().put("key_sp_user_home_info", resp);
    }

    /**
     * 获取本地存储的用户主页信息
     */
    public RespUserHomeInfo getUserHomeInfo() {
        if (CacheManager.getInstance().get("key_cache_user_info") == null) {
            // The cache is checked under "key_cache_user_info", the key saveUserHomeInfo writes;
            // the SpUtils copy lives under "key_sp_user_home_info".
            return SpUtils.getInstance().getObject("key_sp_user_home_info", RespUserHomeInfo.class);
        } else {
            return (RespUserHomeInfo) CacheManager.getInstance().get("key_cache_user_info");
        }
    }

    public boolean isLogin() {
        // The user counts as logged in only when the stored int is exactly 1; a missing key reads
        // as 0.
        return SpUtils.getInstance().getInt("is_login", 0) == 1;
    }

    public boolean isFirstOpen() {
        // A missing key reads as true, so the app counts as opened for the first time until a
        // value is stored.
        return SpUtils.getInstance().getBoolean("key_preferences_open_first_time", true);
    }
}
