/*
 * Registers the "review" group's routes into the caller's map. Each put pairs a path with the
 * Activity or Fragment class it opens and, where extras are injected, a map from key to type code.
 * The paths ActiveCenterActivity and PublicActiveListActivity lead to the same
 * ActiveCenterActivity class with the same map. ReviewDetailActivity is served by a class from the
 * home content package but still belongs to group "review".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norberex.home.content.ui.activity.ReviewDetailActivity;
import com.norberex.review.activity.ActiveCenterActivity;
import com.norberex.review.activity.HengPingInfoActivity;
import com.norberex.review.activity.HengPingProductActivity;
import com.norberex.review.activity.LotteryListActivity;
import com.norberex.review.activity.MyJoinActivity;
import com.norberex.review.activity.ProductRankActivity;
import com.norberex.review.fragment.ActiveListFragment;
import com.norberex.review.fragment.HomeFindBangPagerFragment;
import com.norberex.review.fragment.HomeFindPagerFragment;
import com.norberex.review.fragment.LotteryListFragment;
import com.norberex.review.fragment.ProductRankFragment;
import com.norberex.review.fragment.ReviewFindFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "review" group. */
public class ARouter$$Group$$review implements IRouteGroup {
  /**
   * Writes fourteen routes into atlas in one pass; no entry depends on another, so their order can
   * change freely.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // key_active_center_select_type is coded 8; the PublicActiveListActivity path further down
    // repeats this class and map.
    atlas.put("/review/ActiveCenterActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveCenterActivity.class, "/review/activecenteractivity", "review", new HashMap<String, Integer>() {{put("key_active_center_select_type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/review/ActiveListFragment", RouteMeta.build(RouteType.FRAGMENT, ActiveListFragment.class, "/review/activelistfragment", "review", null, -1, Integer.MIN_VALUE));
    atlas.put("/review/HomeFindBangPagerFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFindBangPagerFragment.class, "/review/homefindbangpagerfragment", "review", null, -1, Integer.MIN_VALUE));
    atlas.put("/review/HomeFindPagerFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFindPagerFragment.class, "/review/homefindpagerfragment", "review", null, -1, Integer.MIN_VALUE));
    atlas.put("/review/LotteryListFragment", RouteMeta.build(RouteType.FRAGMENT, LotteryListFragment.class, "/review/lotterylistfragment", "review", null, -1, Integer.MIN_VALUE));
    atlas.put("/review/MyJoinActivity", RouteMeta.build(RouteType.ACTIVITY, MyJoinActivity.class, "/review/myjoinactivity", "review", null, -1, Integer.MIN_VALUE));
    // Routes declared by @Route on the screens, and paths the code builds, each joined to the
    // screen that serves it; the review detail is the one screen that reads these extras.
    atlas.put("/review/HengPingInfoActivity", RouteMeta.build(RouteType.ACTIVITY, HengPingInfoActivity.class, "/review/hengpinginfoactivity", "review", new HashMap<String, Integer>() {{put("key_hengping_id", 3); }}, -1, Integer.MIN_VALUE));
    // key_hengping_id is coded 8 here but 3 on the HengPingInfoActivity route just above, so the
    // same id must be passed with the type each route expects. key_from_lottery and
    // key_product_has_lottery are coded 0, and key_hengping_form_type and
    // key_edit_publish_comments_talk are coded 3.
    atlas.put("/review/HengPingProductActivity", RouteMeta.build(RouteType.ACTIVITY, HengPingProductActivity.class, "/review/hengpingproductactivity", "review", new HashMap<String, Integer>() {{put("key_hengping_id", 8); put("key_hengping_form_type", 3); put("key_topic_id", 8); put("key_topic_name", 8); put("key_heng_ping_active_status", 8); put("key_shop_product_id", 8); put("key_from_lottery", 0); put("key_edit_publish_comments_talk", 3); put("key_product_has_lottery", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/review/LotteryListActivity", RouteMeta.build(RouteType.ACTIVITY, LotteryListActivity.class, "/review/lotterylistactivity", "review", null, -1, Integer.MIN_VALUE));
    atlas.put("/review/ProductRankActivity", RouteMeta.build(RouteType.ACTIVITY, ProductRankActivity.class, "/review/productrankactivity", "review", new HashMap<String, Integer>() {{put("key_home_find_tab_id", 3); put("key_home_find_rank_info_type_sel", 3); put("key_home_find_rank_id_sel", 3); }}, -1, Integer.MIN_VALUE));
    // Has the same three keys and codes as the ProductRankActivity route, plus
    // key_home_find_rank_info_type, which only this fragment declares.
    atlas.put("/review/ProductRankFragment", RouteMeta.build(RouteType.FRAGMENT, ProductRankFragment.class, "/review/productrankfragment", "review", new HashMap<String, Integer>() {{put("key_home_find_tab_id", 3); put("key_home_find_rank_info_type", 3); put("key_home_find_rank_info_type_sel", 3); put("key_home_find_rank_id_sel", 3); }}, -1, Integer.MIN_VALUE));
    // A second path to ActiveCenterActivity; both paths give the same class and key map, so either
    // path opens the same screen.
    atlas.put("/review/PublicActiveListActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveCenterActivity.class, "/review/publicactivelistactivity", "review", new HashMap<String, Integer>() {{put("key_active_center_select_type", 8); }}, -1, Integer.MIN_VALUE));
    // key_heng_ping_id here and key_hengping_id on the HengPing routes are different strings, so
    // an extra under one name does not fill the other. key_is_comment is coded 0 and
    // key_review_content_from 3.
    atlas.put("/review/ReviewDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ReviewDetailActivity.class, "/review/reviewdetailactivity", "review", new HashMap<String, Integer>() {{put("key_content_id", 8); put("key_product_id", 8); put("key_is_comment", 0); put("key_heng_ping_id", 8); put("key_review_content_from", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/review/ReviewFindFragment", RouteMeta.build(RouteType.FRAGMENT, ReviewFindFragment.class, "/review/reviewfindfragment", "review", null, -1, Integer.MIN_VALUE));
  }
}
