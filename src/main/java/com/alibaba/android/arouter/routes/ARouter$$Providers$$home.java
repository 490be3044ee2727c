/*
 * Registers HomeServiceImpl under the fully qualified name of IHomeService, for lookup by
 * interface class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.norberex.home.service.HomeServiceImpl;

import java.util.Map;

/**
 * The home module's services by interface name, for navigation(IHomeService.class).
 */
public class ARouter$$Providers$$home implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Unlike the other provider entries, the stored path keeps its capitals
    // (/home/HomeServiceImpl); the key is still the interface name.
    providers.put("com.norberex.common.service.IHomeService", RouteMeta.build(RouteType.PROVIDER, HomeServiceImpl.class, "/home/HomeServiceImpl", "home", null, -1, -2147483648));
  }
}
