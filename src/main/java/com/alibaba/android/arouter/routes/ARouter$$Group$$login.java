/*
 * Fills the router's path table for the "login" group in one loadInto call: twelve activity routes
 * and one provider route. Each is stored under its path with the path in lowercase, the group name
 * and, for nine of the activities, a map from extra key to type code. The other three activities
 * and the provider pass null for that map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norberex.login.MainActivity;
import com.norberex.login.activity.AddInterestedActivity;
import com.norberex.login.activity.AnimationActivity;
import com.norberex.login.activity.BindPhoneActivity;
import com.norberex.login.activity.FindPasswordActivity;
import com.norberex.login.activity.LinkActivity;
import com.norberex.login.activity.LoginActivity;
import com.norberex.login.activity.PerLoginActivity;
import com.norberex.login.activity.PhoneLoginActivity;
import com.norberex.login.activity.ResetPasswordActivity;
import com.norberex.login.activity.WakeThirdAppActivity;
import com.norberex.login.activity.WebSchemeActivity;
import com.norberex.login.utils.StartActivityUtils;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // LinkActivity and WakeThirdAppActivity declare the same single extra, key_login_path, with
    // the same code, so a caller can pass that extra to either.
    atlas.put("/login/LinkActivity", RouteMeta.build(RouteType.ACTIVITY, LinkActivity.class, "/login/linkactivity", "login", new java.util.HashMap<String, Integer>(){{put("key_login_path", 8); }}, -1, Integer.MIN_VALUE));
    // LoginActivity, PerLoginActivity and phoneLogin1Activity all accept key_navigation_path and
    // key_navigation_bundle with matching codes. phoneLogin1Activity also adds
    // key_login_has_jiguang.
    atlas.put("/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginactivity", "login", new java.util.HashMap<String, Integer>(){{put("key_navigation_path", 8); put("key_login_find_type", 3); put("key_navigation_bundle", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/login/mainactivity", "login", new java.util.HashMap<String, Integer>(){{put("key_task_type", 8); put("key_home_tab_index", 3); put("key_login_main_tab_index", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/PerLoginActivity", RouteMeta.build(RouteType.ACTIVITY, PerLoginActivity.class, "/login/perloginactivity", "login", new java.util.HashMap<String, Integer>(){{put("key_navigation_path", 8); put("key_navigation_bundle", 9); }}, -1, Integer.MIN_VALUE));
    // The StartActivityUtils class is a PROVIDER registered under a path that ends in
    // StartActivityUtil, without the final s. Lookups must use this exact string.
    atlas.put("/login/StartActivityUtil", RouteMeta.build(RouteType.PROVIDER, StartActivityUtils.class, "/login/startactivityutil", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/WakeThirdAppActivity", RouteMeta.build(RouteType.ACTIVITY, WakeThirdAppActivity.class, "/login/wakethirdappactivity", "login", new java.util.HashMap<String, Integer>(){{put("key_login_path", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/WebSchemeActivity", RouteMeta.build(RouteType.ACTIVITY, WebSchemeActivity.class, "/login/webschemeactivity", "login", null, -1, Integer.MIN_VALUE));
    // From here on, the last path segment starts with a lowercase letter. Because map keys are
    // case-sensitive, "/login/AnimationActivity" would not find this entry.
    atlas.put("/login/animationActivity", RouteMeta.build(RouteType.ACTIVITY, AnimationActivity.class, "/login/animationactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/bindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/login/bindphoneactivity", "login", new java.util.HashMap<String, Integer>(){{put("key_login_phone", 0); put("key_login_bind_map", 10); }}, -1, Integer.MIN_VALUE));
    // key_login_find_type has code 8 on this route but 3 on the LoginActivity and
    // phoneLogin1Activity routes, so its code depends on the path opened.
    atlas.put("/login/findPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, FindPasswordActivity.class, "/login/findpasswordactivity", "login", new java.util.HashMap<String, Integer>(){{put("key_login_find_type", 8); }}, -1, Integer.MIN_VALUE));
    // The path says interestedChooseActivity while the destination is AddInterestedActivity. Only
    // the path string is used for lookup.
    atlas.put("/login/interestedChooseActivity", RouteMeta.build(RouteType.ACTIVITY, AddInterestedActivity.class, "/login/interestedchooseactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/phoneLogin1Activity", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/login/phonelogin1activity", "login", new java.util.HashMap<String, Integer>(){{put("key_login_has_jiguang", 3); put("key_navigation_path", 8); put("key_login_find_type", 3); put("key_navigation_bundle", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/resetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/login/resetpasswordactivity", "login", new java.util.HashMap<String, Integer>(){{put("key_login_reset_account", 8); put("key_login_reset_code", 8); put("key_login_reset_type", 8); }}, -1, Integer.MIN_VALUE));
  }
}
