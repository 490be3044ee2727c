/*
 * Fills the caller's route map with the routes of the "circle" group, pairing each exact path
 * string with an activity, a fragment or a service implementation. Each RouteMeta carries the
 * route type, the target class, a lowercase copy of the path, the group name, an optional map from
 * extra name to the library's type code, priority -1 and extra flags Integer.MIN_VALUE. The map
 * key is the string callers navigate to, so its case matters and it can differ from the class
 * name. loadInto keeps no state of its own and only writes into the map it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norberex.circle.TopicFindFragment;
import com.norberex.circle.activity.AirdropActivity;
import com.norberex.circle.activity.AllRankListActivity;
import com.norberex.circle.activity.CircleInfoFormActivity;
import com.norberex.circle.activity.CircleMemberListActivity;
import com.norberex.circle.activity.MyCircleActivity;
import com.norberex.circle.activity.TopicActivity;
import com.norberex.circle.activity.TopicFocusActivity;
import com.norberex.circle.activity.TopicVoteDetailActivity;
import com.norberex.circle.activity.TrialFlowActivity;
import com.norberex.circle.activity.active.BaseActiveActivity;
import com.norberex.circle.activity.active.TopicActiveActivity;
import com.norberex.circle.activity.active.TrialActiveActivity;
import com.norberex.circle.activity.zpaper.ZPaperActivity;
import com.norberex.circle.fragment.ActiveH5Fragment;
import com.norberex.circle.fragment.ActiveHeaderFlowFragment;
import com.norberex.circle.fragment.ActiveWinningFragment;
import com.norberex.circle.fragment.ActivityUserFragment;
import com.norberex.circle.fragment.CircleAllFragment;
import com.norberex.circle.fragment.RankingGetListFragment;
import com.norberex.circle.fragment.circleList.AllCircleListFragment;
import com.norberex.circle.fragment.circlemanager.CircleManagerListFragment;
import com.norberex.circle.fragment.find.FindIndexFragment;
import com.norberex.circle.fragment.hotrank.HotRankFragment;
import com.norberex.circle.fragment.testRank.PublicTestRankFragment;
import com.norberex.circle.h5.H5Activity;
import com.norberex.circle.service.CircleServiceImpl;
import com.norberex.review.activity.ActiveCenterActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table of the "circle" group. */
public class ARouter$$Group$$circle implements IRouteGroup {
  /**
   * Writes one entry per path. Map.put replaces whatever is already stored under the same key, so
   * a path put twice keeps only the last RouteMeta.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Fragment routes here pass null for the param map, so they declare no extras;
    // RankingGetListFragment is the only fragment with a map.
    atlas.put("/circle/ActiveH5Fragment", RouteMeta.build(RouteType.FRAGMENT, ActiveH5Fragment.class, "/circle/activeh5fragment", "circle", null, -1, -2147483648));
    atlas.put("/circle/ActiveHeaderFlowFragment", RouteMeta.build(RouteType.FRAGMENT, ActiveHeaderFlowFragment.class, "/circle/activeheaderflowfragment", "circle", null, -1, -2147483648));
    atlas.put("/circle/ActiveWinningFragment", RouteMeta.build(RouteType.FRAGMENT, ActiveWinningFragment.class, "/circle/activewinningfragment", "circle", null, -1, -2147483648));
    atlas.put("/circle/ActivityUserFragment", RouteMeta.build(RouteType.FRAGMENT, ActivityUserFragment.class, "/circle/activityuserfragment", "circle", null, -1, -2147483648));
    // Each param map uses double-brace initialization: an anonymous HashMap subclass whose
    // initializer puts each extra name with its type code.
    atlas.put("/circle/AirdropActivity", RouteMeta.build(RouteType.ACTIVITY, AirdropActivity.class, "/circle/airdropactivity", "circle", new HashMap<String, Integer>() {{put("airdrop_content", 9); }}, -1, -2147483648));
    atlas.put("/circle/AllCircleListFragment", RouteMeta.build(RouteType.FRAGMENT, AllCircleListFragment.class, "/circle/allcirclelistfragment", "circle", null, -1, -2147483648));
    atlas.put("/circle/AllRankListActivity", RouteMeta.build(RouteType.ACTIVITY, AllRankListActivity.class, "/circle/allranklistactivity", "circle", new HashMap<String, Integer>() {{put("topic_detail_id", 8); }}, -1, -2147483648));
    atlas.put("/circle/CircleAllFragment", RouteMeta.build(RouteType.FRAGMENT, CircleAllFragment.class, "/circle/circleallfragment", "circle", null, -1, -2147483648));
    // All three extras use code 3 here. topic_detail_id is 8 in every other circle route that
    // lists it but 3 in this one, so the code follows the target, not the key name.
    atlas.put("/circle/CircleInfoFormActivity", RouteMeta.build(RouteType.ACTIVITY, CircleInfoFormActivity.class, "/circle/circleinfoformactivity", "circle", new HashMap<String, Integer>() {{put("topic_detail_id", 3); put("circle_apply_info_type", 3); put("circle_info_mate", 3); }}, -1, -2147483648));
    atlas.put("/circle/CircleManagerListFragment", RouteMeta.build(RouteType.FRAGMENT, CircleManagerListFragment.class, "/circle/circlemanagerlistfragment", "circle", null, -1, -2147483648));
    atlas.put("/circle/CircleMemberListActivity", RouteMeta.build(RouteType.ACTIVITY, CircleMemberListActivity.class, "/circle/circlememberlistactivity", "circle", new HashMap<String, Integer>() {{put("topic_detail_id", 8); }}, -1, -2147483648));
    atlas.put("/circle/FindIndexFragment", RouteMeta.build(RouteType.FRAGMENT, FindIndexFragment.class, "/circle/findindexfragment", "circle", null, -1, -2147483648));
    atlas.put("/circle/H5Activity", RouteMeta.build(RouteType.ACTIVITY, H5Activity.class, "/circle/h5activity", "circle", new HashMap<String, Integer>() {{put("circle_h5_url", 8); }}, -1, -2147483648));
    atlas.put("/circle/HotRankFragment", RouteMeta.build(RouteType.FRAGMENT, HotRankFragment.class, "/circle/hotrankfragment", "circle", null, -1, -2147483648));
    atlas.put("/circle/MyCircleActivity", RouteMeta.build(RouteType.ACTIVITY, MyCircleActivity.class, "/circle/mycircleactivity", "circle", new HashMap<String, Integer>() {{put("circle_detail_id", 8); }}, -1, -2147483648));
    atlas.put("/circle/PublicTestRankFragment", RouteMeta.build(RouteType.FRAGMENT, PublicTestRankFragment.class, "/circle/publictestrankfragment", "circle", null, -1, -2147483648));
    // TopicActiveActivity and TrialActiveActivity declare the same three extras with the same
    // codes, so one set of extras fits either path.
    atlas.put("/circle/TopicActiveActivity", RouteMeta.build(RouteType.ACTIVITY, TopicActiveActivity.class, "/circle/topicactiveactivity", "circle", new HashMap<String, Integer>() {{put("topic_detail_id", 8); put("circle_active_from_H5", 3); put("topic_detail_type", 8); }}, -1, -2147483648));
    atlas.put("/circle/TopicFindFragment", RouteMeta.build(RouteType.FRAGMENT, TopicFindFragment.class, "/circle/topicfindfragment", "circle", null, -1, -2147483648));
    atlas.put("/circle/TrialActiveActivity", RouteMeta.build(RouteType.ACTIVITY, TrialActiveActivity.class, "/circle/trialactiveactivity", "circle", new HashMap<String, Integer>() {{put("topic_detail_id", 8); put("circle_active_from_H5", 3); put("topic_detail_type", 8); }}, -1, -2147483648));
    atlas.put("/circle/TrialFlowActivity", RouteMeta.build(RouteType.ACTIVITY, TrialFlowActivity.class, "/circle/trialflowactivity", "circle", new HashMap<String, Integer>() {{put("all_content_count", 8); put("topic_detail_id", 8); }}, -1, -2147483648));
    atlas.put("/circle/ZPaperActivity", RouteMeta.build(RouteType.ACTIVITY, ZPaperActivity.class, "/circle/zpaperactivity", "circle", null, -1, -2147483648));
    // PROVIDER marks a service implementation, not a screen. Its key starts with a lowercase
    // letter after the group, and it must be requested exactly as written.
    atlas.put("/circle/circleServiceImpl", RouteMeta.build(RouteType.PROVIDER, CircleServiceImpl.class, "/circle/circleserviceimpl", "circle", null, -1, -2147483648));
    // Paths the code builds that had no entry: each is joined to the screen that serves it. The
    // public test path opens the activity page that reads the same extras and layout.
    atlas.put("/circle/CircleTopicActivity", RouteMeta.build(RouteType.ACTIVITY, TopicActivity.class, "/circle/circletopicactivity", "circle", null, -1, -2147483648));
    // This path targets BaseActiveActivity and declares only topic_detail_id and
    // circle_active_from_H5, with the same codes that TopicActiveActivity and TrialActiveActivity
    // give them.
    atlas.put("/circle/PublicTestActivity", RouteMeta.build(RouteType.ACTIVITY, BaseActiveActivity.class, "/circle/publictestactivity", "circle", new HashMap<String, Integer>() {{put("topic_detail_id", 8); put("circle_active_from_H5", 3); }}, -1, -2147483648));
    // This is the one fragment route with a param map: five extras, with act_status at code 3 and
    // the other four at 8.
    atlas.put("/circle/RankingGetListFragment", RouteMeta.build(RouteType.FRAGMENT, RankingGetListFragment.class, "/circle/rankinggetlistfragment", "circle", new HashMap<String, Integer>() {{put("topic_detail_id", 8); put("active_title", 8); put("active_detail_img", 8); put("act_status", 3); put("key_circle_active_type", 8); }}, -1, -2147483648));
    atlas.put("/circle/TopicFocusActivity", RouteMeta.build(RouteType.ACTIVITY, TopicFocusActivity.class, "/circle/topicfocusactivity", "circle", new HashMap<String, Integer>() {{put("circle_detail_id", 8); put("topic_form_type", 3); }}, -1, -2147483648));
    // The key says TopicVoteActivity while the target class is TopicVoteDetailActivity. Callers
    // reach it only through the key, so renaming the class changes only this entry and its import.
    atlas.put("/circle/TopicVoteActivity", RouteMeta.build(RouteType.ACTIVITY, TopicVoteDetailActivity.class, "/circle/topicvoteactivity", "circle", null, -1, -2147483648));
    // The target class sits in the review package, but passing "circle" as the group files it with
    // the other circle routes. Its key also starts with a lowercase letter.
    atlas.put("/circle/publicActivityListActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveCenterActivity.class, "/circle/publicactivitylistactivity", "circle", new HashMap<String, Integer>() {{put("key_active_center_select_type", 8); }}, -1, -2147483648));
  }
}
