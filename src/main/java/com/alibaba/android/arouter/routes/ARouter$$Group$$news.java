/*
 * Registers the "news" group's routes into the caller's map, one independent put per path, each
 * naming the class it leads to. The targets are activities and fragments plus one PROVIDER entry.
 * Only two routes declare a parameter map, both with key_chat_another_uid coded 8; the rest pass
 * null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norberex.news.activity.AddBlackActivity;
import com.norberex.news.activity.ChatDetailActivity;
import com.norberex.news.activity.CommentActivity;
import com.norberex.news.activity.FollowMeActivity;
import com.norberex.news.activity.NewsSearchFriendActivity;
import com.norberex.news.activity.PraiseMeActivity;
import com.norberex.news.activity.RemindMeActivity;
import com.norberex.news.activity.SysNotificationActivity;
import com.norberex.news.fragment.RecommendUserFragment;
import com.norberex.news.news.NewsFragment;
import com.norberex.news.utils.PushForwardUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "news" group. */
public class ARouter$$Group$$news implements IRouteGroup {
  /**
   * Writes these eleven entries into atlas without reading it; a path already present is
   * overwritten by Map.put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/news/AddBlackActivity", RouteMeta.build(RouteType.ACTIVITY, AddBlackActivity.class, "/news/addblackactivity", "news", new HashMap<String, Integer>() {{put("key_chat_another_uid", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/CommentActivity", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/news/commentactivity", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/FollowMeActivity", RouteMeta.build(RouteType.ACTIVITY, FollowMeActivity.class, "/news/followmeactivity", "news", null, -1, Integer.MIN_VALUE));
    // The path says NewsChatActivity but the target class is ChatDetailActivity, and lookups match
    // the path string. The chat key and its code are the same as on AddBlackActivity.
    atlas.put("/news/NewsChatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatDetailActivity.class, "/news/newschatactivity", "news", new HashMap<String, Integer>() {{put("key_chat_another_uid", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/news/NewsFragment", RouteMeta.build(RouteType.FRAGMENT, NewsFragment.class, "/news/newsfragment", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/NewsSearchFriendActivity", RouteMeta.build(RouteType.ACTIVITY, NewsSearchFriendActivity.class, "/news/newssearchfriendactivity", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/PraiseMeActivity", RouteMeta.build(RouteType.ACTIVITY, PraiseMeActivity.class, "/news/praisemeactivity", "news", null, -1, Integer.MIN_VALUE));
    // The only PROVIDER route in this group; every other entry is ACTIVITY or FRAGMENT.
    atlas.put("/news/PushForwardUtils", RouteMeta.build(RouteType.PROVIDER, PushForwardUtils.class, "/news/pushforwardutils", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/RecommendUserFragment", RouteMeta.build(RouteType.FRAGMENT, RecommendUserFragment.class, "/news/recommenduserfragment", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/RemindMeActivity", RouteMeta.build(RouteType.ACTIVITY, RemindMeActivity.class, "/news/remindmeactivity", "news", null, -1, Integer.MIN_VALUE));
    atlas.put("/news/SysNotificationActivity", RouteMeta.build(RouteType.ACTIVITY, SysNotificationActivity.class, "/news/sysnotificationactivity", "news", null, -1, Integer.MIN_VALUE));
  }
}
