/*
 * Adds the live module's one service provider to the map ARouter searches by interface name, keyed
 * by the full name of ILiveService.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.norberex.live.service.LiveServiceImpl;

import java.util.Map;

/**
 * The live module's services by interface name, for navigation(ILiveService.class).
 */
public class ARouter$$Providers$$live implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The extra argument -2147483648 is the same value as Integer.MIN_VALUE in the other provider
    // groups; priority is -1.
    providers.put("com.norberex.common.service.ILiveService", RouteMeta.build(RouteType.PROVIDER, LiveServiceImpl.class, "/live/service", "live", null, -1, -2147483648));
  }
}
