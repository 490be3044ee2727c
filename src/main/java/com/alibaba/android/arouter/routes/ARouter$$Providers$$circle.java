/*
 * Registers CircleServiceImpl under the fully qualified name of ICircleService, so a lookup by
 * that interface class resolves to this implementation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.norberex.circle.service.CircleServiceImpl;

import java.util.Map;

/**
 * The circle module's services by interface name, for navigation(ICircleService.class).
 */
public class ARouter$$Providers$$circle implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key string must equal the interface's name exactly, so moving or renaming ICircleService
    // means changing it here too.
    providers.put("com.norberex.common.service.ICircleService", RouteMeta.build(RouteType.PROVIDER, CircleServiceImpl.class, "/circle/circleserviceimpl", "circle", null, -1, -2147483648));
  }
}
