package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norberex.review.activity.ActiveCenterActivity;
import com.norberex.review.activity.MyJoinActivity;
import com.norberex.review.fragment.ActiveListFragment;
import com.norberex.review.fragment.HomeFindBangPagerFragment;
import com.norberex.review.fragment.HomeFindPagerFragment;
import com.norberex.review.fragment.LotteryListFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "review" group. */
public class ARouter$$Group$$review implements IRouteGroup {
  /**
   * Registers the "review" group routes. Four of the six are fragments, which are instantiated
   * rather than started.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // key_active_center_select_type is declared String (8), so a caller passing an int under this
    // key will not have it injected as the declared type.
    atlas.put("/review/ActiveCenterActivity", RouteMeta.build(RouteType.ACTIVITY, ActiveCenterActivity.class, "/review/activecenteractivity", "review", new HashMap<String, Integer>() {{put("key_active_center_select_type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/review/ActiveListFragment", RouteMeta.build(RouteType.FRAGMENT, ActiveListFragment.class, "/review/activelistfragment", "review", null, -1, Integer.MIN_VALUE));
    atlas.put("/review/HomeFindBangPagerFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFindBangPagerFragment.class, "/review/homefindbangpagerfragment", "review", null, -1, Integer.MIN_VALUE));
    atlas.put("/review/HomeFindPagerFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFindPagerFragment.class, "/review/homefindpagerfragment", "review", null, -1, Integer.MIN_VALUE));
    atlas.put("/review/LotteryListFragment", RouteMeta.build(RouteType.FRAGMENT, LotteryListFragment.class, "/review/lotterylistfragment", "review", null, -1, Integer.MIN_VALUE));
    atlas.put("/review/MyJoinActivity", RouteMeta.build(RouteType.ACTIVITY, MyJoinActivity.class, "/review/myjoinactivity", "review", null, -1, Integer.MIN_VALUE));
  }
}
