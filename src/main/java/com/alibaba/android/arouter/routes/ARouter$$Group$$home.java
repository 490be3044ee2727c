/*
 * Fills the router's path table for the "home" group. loadInto puts one RouteMeta per path, naming
 * the destination class and its kind (activity, fragment or provider). Each entry also holds the
 * path in lowercase, the group name and, for activities, an optional map from extra key to a
 * numeric type code. The router passes in its own map and later resolves navigation requests by
 * looking paths up in it. This class stores nothing, so the map passed in holds every entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norberex.home.content.ui.activity.DynamicDetailActivity;
import com.norberex.home.content.ui.activity.ForwardActivity;
import com.norberex.home.content.ui.activity.LovedTaActivity;
import com.norberex.home.content.ui.activity.ReviewDetailActivity;
import com.norberex.home.details.dynamic.imageandvideo.DynamicImageAndVideoActivity;
import com.norberex.home.details.work.acticle.WorkDetailArticleActivity;
import com.norberex.home.details.work.live.comments.CommentsLiveQuickFragment;
import com.norberex.home.content.ui.activity.WorkDetailVideoActivity;
import com.norberex.home.content.ui.activity.WorksReportActivity;
import com.norberex.home.flow.ui.activity.RecommendDynamicActivity;
import com.norberex.home.flow.ui.activity.RecommendVideoActivity;
import com.norberex.home.flow.ui.activity.RecommendWorksActivity;
import com.norberex.home.flow.ui.fragment.FindContentFragment;
import com.norberex.home.flow.ui.fragment.FindFragment;
import com.norberex.home.flow.ui.fragment.FocusFlowFragment;
import com.norberex.home.flow.ui.fragment.HomeFocusFragment;
import com.norberex.home.flow.ui.fragment.HomeFragment;
import com.norberex.home.flow.ui.fragment.HomeTopicFragment;
import com.norberex.home.flow.ui.fragment.ReviewFlowFragment;
import com.norberex.home.rank.activity.UserRankActivity2;
import com.norberex.home.rank.fragment.RankFragment;
import com.norberex.home.rank.fragment.UserRankFragment;
import com.norberex.home.search.ui.AllSearchActivity;
import com.norberex.home.search.ui.SearchWorkFragment;
import com.norberex.home.service.HomeServiceImpl;

import java.util.Map;

/**
 * Has no fields or constructor logic. Calling loadInto again on the same map replaces each key
 * with an equal new entry rather than adding duplicates.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * Keys are the exact, case-sensitive strings callers navigate with, while the third build
   * argument is that path in lowercase. Every entry passes -1 as the priority and
   * Integer.MIN_VALUE as the extra flags value. Fragment and provider routes pass null instead of
   * an extras map, so no extra types are recorded for them.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each extras map is an anonymous HashMap subclass filled by its instance initializer. Its
    // integer values are type codes the library uses when injecting extras, and they belong to the
    // route, not the key: key_content_id carries 8 in most routes here but 3 in the
    // WorksReportActivity route.
    atlas.put("/home/AllSearchActivity", RouteMeta.build(RouteType.ACTIVITY, AllSearchActivity.class, "/home/allsearchactivity", "home", new java.util.HashMap<String, Integer>(){{put("key_home_search_category", 8); put("key_home_search_type", 3); put("key_home_search_result", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/CommentsLiveQuickFragment", RouteMeta.build(RouteType.FRAGMENT, CommentsLiveQuickFragment.class, "/home/commentslivequickfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/DynamicImageAndVideoActivity", RouteMeta.build(RouteType.ACTIVITY, DynamicImageAndVideoActivity.class, "/home/dynamicimageandvideoactivity", "home", new java.util.HashMap<String, Integer>(){{put("key_from_uid", 8); put("key_is_comment", 0); put("key_is_forward", 0); put("key_from_type", 8); put("key_content_id", 8); }}, -1, Integer.MIN_VALUE));
    // Accepts the same five keys as the DynamicImageAndVideoActivity route, with the same codes,
    // plus key_vote_comment_id and key_vote_anonymous_check, so one set of those five extras fits
    // both destinations.
    atlas.put("/home/DynamicDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DynamicDetailActivity.class, "/home/dynamicdetailactivity", "home", new java.util.HashMap<String, Integer>(){{put("key_from_uid", 8); put("key_is_comment", 0); put("key_vote_comment_id", 8); put("key_is_forward", 0); put("key_from_type", 8); put("key_content_id", 8); put("key_vote_anonymous_check", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/FindContentFragment", RouteMeta.build(RouteType.FRAGMENT, FindContentFragment.class, "/home/findcontentfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/FindFragment", RouteMeta.build(RouteType.FRAGMENT, FindFragment.class, "/home/findfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/FocusFlowFragment", RouteMeta.build(RouteType.FRAGMENT, FocusFlowFragment.class, "/home/focusflowfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/ForwardActivity", RouteMeta.build(RouteType.ACTIVITY, ForwardActivity.class, "/home/forwardactivity", "home", new java.util.HashMap<String, Integer>(){{put("key_common_forward_info", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/HomeFocusFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFocusFragment.class, "/home/homefocusfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/homefragment", "home", null, -1, Integer.MIN_VALUE));
    // A PROVIDER route: navigating to this path returns a HomeServiceImpl service object instead
    // of opening a screen, and it takes no extras.
    atlas.put("/home/HomeServiceImpl", RouteMeta.build(RouteType.PROVIDER, HomeServiceImpl.class, "/home/homeserviceimpl", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/HomeTopicFragment", RouteMeta.build(RouteType.FRAGMENT, HomeTopicFragment.class, "/home/hometopicfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/LovedTaActivity", RouteMeta.build(RouteType.ACTIVITY, LovedTaActivity.class, "/home/lovedtaactivity", "home", new java.util.HashMap<String, Integer>(){{put("key_content_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/RankFragment", RouteMeta.build(RouteType.FRAGMENT, RankFragment.class, "/home/rankfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/RecommendDynamicActivity", RouteMeta.build(RouteType.ACTIVITY, RecommendDynamicActivity.class, "/home/recommenddynamicactivity", "home", new java.util.HashMap<String, Integer>(){{put("key_content_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/RecommendVideoActivity", RouteMeta.build(RouteType.ACTIVITY, RecommendVideoActivity.class, "/home/recommendvideoactivity", "home", new java.util.HashMap<String, Integer>(){{put("key_content_eid", 8); put("key_content_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/RecommendWorksActivity", RouteMeta.build(RouteType.ACTIVITY, RecommendWorksActivity.class, "/home/recommendworksactivity", "home", new java.util.HashMap<String, Integer>(){{put("key_content_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/ReviewDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ReviewDetailActivity.class, "/home/reviewdetailactivity", "home", new java.util.HashMap<String, Integer>(){{put("key_heng_ping_id", 8); put("key_is_comment", 0); put("key_review_content_from", 3); put("key_product_id", 8); put("key_content_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/ReviewFlowFragment", RouteMeta.build(RouteType.FRAGMENT, ReviewFlowFragment.class, "/home/reviewflowfragment", "home", null, -1, Integer.MIN_VALUE));
    // The path reads SearchWorksFragment while the class is SearchWorkFragment. A lookup succeeds
    // only with the path string exactly as written here.
    atlas.put("/home/SearchWorksFragment", RouteMeta.build(RouteType.FRAGMENT, SearchWorkFragment.class, "/home/searchworksfragment", "home", null, -1, Integer.MIN_VALUE));
    // The path "/home/UserRankActivity" resolves to UserRankActivity2.
    // The topic and activity pages build "/home/TopHeaderFlowFragment" with the feed fragment's
    // extras (key_cateId_id, key_type, key_focus_from): it is served by FocusFlowFragment.
    atlas.put("/home/TopHeaderFlowFragment", RouteMeta.build(RouteType.FRAGMENT, FocusFlowFragment.class, "/home/topheaderflowfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/UserRankActivity", RouteMeta.build(RouteType.ACTIVITY, UserRankActivity2.class, "/home/userrankactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/UserRankFragment", RouteMeta.build(RouteType.FRAGMENT, UserRankFragment.class, "/home/userrankfragment", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/WorkDetailArticleActivity", RouteMeta.build(RouteType.ACTIVITY, WorkDetailArticleActivity.class, "/home/workdetailarticleactivity", "home", new java.util.HashMap<String, Integer>(){{put("key_personal_id", 8); put("key_is_comment", 0); put("key_content_eid", 8); put("key_content_id", 8); }}, -1, Integer.MIN_VALUE));
    // Carries the four keys of the article route with the same codes, plus key_video_progress and
    // key_video_duration, which share a code of their own.
    atlas.put("/home/WorkDetailVideoActivity", RouteMeta.build(RouteType.ACTIVITY, WorkDetailVideoActivity.class, "/home/workdetailvideoactivity", "home", new java.util.HashMap<String, Integer>(){{put("key_personal_id", 8); put("key_is_comment", 0); put("key_video_progress", 4); put("key_content_eid", 8); put("key_video_duration", 4); put("key_content_id", 8); }}, -1, Integer.MIN_VALUE));
    // Here key_content_id is registered with code 3 rather than the 8 it has in the other home
    // routes, so the code applied to that extra depends on which path is opened.
    atlas.put("/home/WorksReportActivity", RouteMeta.build(RouteType.ACTIVITY, WorksReportActivity.class, "/home/worksreportactivity", "home", new java.util.HashMap<String, Integer>(){{put("key_news_another_id", 8); put("key_report_type", 3); put("key_content_id", 3); }}, -1, Integer.MIN_VALUE));
  }
}
