/*
 * Registers the two "live" group routes into the router's path table: LiveActivity, which takes
 * the key_content_id extra, and the LiveServiceImpl provider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norberex.live.activity.LiveActivity;
import com.norberex.live.service.LiveServiceImpl;

import java.util.Map;

public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/live/LiveActivity", RouteMeta.build(RouteType.ACTIVITY, LiveActivity.class, "/live/liveactivity", "live", new java.util.HashMap<String, Integer>(){{put("key_content_id", 8); }}, -1, Integer.MIN_VALUE));
    // This provider's path does not follow its class name, so callers must use "/live/service"
    // exactly as written.
    atlas.put("/live/service", RouteMeta.build(RouteType.PROVIDER, LiveServiceImpl.class, "/live/service", "live", null, -1, Integer.MIN_VALUE));
  }
}
