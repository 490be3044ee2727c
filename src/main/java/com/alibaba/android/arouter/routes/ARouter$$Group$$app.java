/*
 * Registers one route in the caller's map: "/app/splashActivity" leads to SplashActivity as an
 * activity, with no param map (null), priority -1 and extra flags Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norberex.login.activity.SplashActivity;

import java.util.Map;

/**
 * Route table of the "app" group. */
public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/splashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/splashactivity", "app", null, -1, -2147483648));
  }
}
