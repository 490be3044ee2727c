/*
 * Adds the shop module's one service provider to the map ARouter searches by interface name, so
 * IShopService resolves to ShopServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.norberex.shop.service.ShopServiceImpl;

import java.util.Map;

/**
 * The shop module's services by interface name, for navigation(IShopService.class).
 */
public class ARouter$$Providers$$shop implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Path /shop/ShopServiceImpl sits in group shop, with priority -1 and extra Integer.MIN_VALUE
    // as in the other provider groups.
    providers.put("com.norberex.common.service.IShopService", RouteMeta.build(RouteType.PROVIDER, ShopServiceImpl.class, "/shop/ShopServiceImpl", "shop", null, -1, Integer.MIN_VALUE));
  }
}
