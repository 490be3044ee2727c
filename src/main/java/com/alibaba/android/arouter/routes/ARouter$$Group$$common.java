/*
 * Fills the caller's route map with the ten routes of the "common" group: eight activities and two
 * fragments, each keyed by its exact path string. Every entry uses priority -1 and extra flags
 * Integer.MIN_VALUE. Where a param map is given, it names each extra the target accepts along with
 * the library's type code for it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norberex.common.activity.DraftDialogActivity;
import com.norberex.common.activity.DraftDoubleDialogActivity;
import com.norberex.common.activity.EnergyAirActivity;
import com.norberex.common.activity.EnergyGetActivity;
import com.norberex.common.activity.EquipDialogActivity;
import com.norberex.common.activity.LevelDialogActivity;
import com.norberex.common.activity.UpgradeActivity;
import com.norberex.common.comments.CommentsFragment;
import com.norberex.common.comments.forward.ForwardListFragment;
import com.norberex.common.jsbridge.WVJBWebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table of the "common" group. */
public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null param map, as for DraftDialogActivity and EquipDialogActivity, declares no extras for
    // that target.
    atlas.put("/common/DraftDialogActivity", RouteMeta.build(RouteType.ACTIVITY, DraftDialogActivity.class, "/common/draftdialogactivity", "common", null, -1, -2147483648));
    atlas.put("/common/DraftDoubleDialogActivity", RouteMeta.build(RouteType.ACTIVITY, DraftDoubleDialogActivity.class, "/common/draftdoubledialogactivity", "common", new HashMap<String, Integer>() {{put("key_edit_draft_data", 10); }}, -1, -2147483648));
    // Codes differ within one map: key_common_air_energy is 10 and first_gain_energy is 0.
    atlas.put("/common/EnergyAirActivity", RouteMeta.build(RouteType.ACTIVITY, EnergyAirActivity.class, "/common/energyairactivity", "common", new HashMap<String, Integer>() {{put("key_common_air_energy", 10); put("first_gain_energy", 0); }}, -1, -2147483648));
    atlas.put("/common/EnergyGetActivity", RouteMeta.build(RouteType.ACTIVITY, EnergyGetActivity.class, "/common/energygetactivity", "common", new HashMap<String, Integer>() {{put("key_common_get_energy", 8); }}, -1, -2147483648));
    atlas.put("/common/EquipDialogActivity", RouteMeta.build(RouteType.ACTIVITY, EquipDialogActivity.class, "/common/equipdialogactivity", "common", null, -1, -2147483648));
    atlas.put("/common/ForwardListFragment", RouteMeta.build(RouteType.FRAGMENT, ForwardListFragment.class, "/common/forwardlistfragment", "common", null, -1, -2147483648));
    atlas.put("/common/UpgradeActivity", RouteMeta.build(RouteType.ACTIVITY, UpgradeActivity.class, "/common/upgradeactivity", "common", new HashMap<String, Integer>() {{put("key_common_app_upgrade", 10); }}, -1, -2147483648));
    // This is the widest map in the group, with nine extras for the web view activity. Six use
    // code 8, and common_web_delayed, common_web_back and key_common_web_show_task use 0. An extra
    // not listed here has no declared type.
    atlas.put("/common/WVJBWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, WVJBWebViewActivity.class, "/common/wvjbwebviewactivity", "common", new HashMap<String, Integer>() {{put("key_common_web_show_wish_aid", 8); put("common_web_title", 8); put("common_web_delayed", 0); put("common_web_back", 0); put("common_web_url", 8); put("key_common_web_show_task", 0); put("key_common_web_show_wish_id", 8); put("key_chat_url_data", 8); put("web_from_type", 8); }}, -1, -2147483648));
    atlas.put("/common/commentsFragment", RouteMeta.build(RouteType.FRAGMENT, CommentsFragment.class, "/common/commentsfragment", "common", null, -1, -2147483648));
    // The extra name is itself path-shaped, "/common/userLevel", but it is only a key in the param
    // map, not a route. The value must be put under this exact name.
    atlas.put("/common/levelDialogActivity", RouteMeta.build(RouteType.ACTIVITY, LevelDialogActivity.class, "/common/leveldialogactivity", "common", new HashMap<String, Integer>() {{put("/common/userLevel", 3); }}, -1, -2147483648));
  }
}
