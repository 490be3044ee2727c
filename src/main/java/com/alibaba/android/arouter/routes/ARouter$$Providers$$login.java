/*
 * Adds the login module's one service provider to the map ARouter searches by interface name, so
 * ILoginService resolves to StartActivityUtils.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.norberex.login.utils.StartActivityUtils;

import java.util.Map;

/**
 * The login module's services by interface name, for navigation(ILoginService.class).
 */
public class ARouter$$Providers$$login implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Path /login/StartActivityUtil sits in group login, with priority -1 and extra
    // Integer.MIN_VALUE as in the other provider groups.
    providers.put("com.norberex.common.service.ILoginService", RouteMeta.build(RouteType.PROVIDER, StartActivityUtils.class, "/login/StartActivityUtil", "login", null, -1, Integer.MIN_VALUE));
  }
}
