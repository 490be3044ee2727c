/*
 * Registers JsonServiceImpl as the router's SerializationService, keyed by that interface's fully
 * qualified name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.norberex.common.listener.JsonServiceImpl;

import java.util.Map;

/**
 * The common module's services by interface name, for navigation(SerializationService.class).
 */
public class ARouter$$Providers$$common implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path /service/json and the group service match the entry in the service group table, so
    // the same implementation is reached both by interface type and by path.
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/service/json", "service", null, -1, -2147483648));
  }
}
