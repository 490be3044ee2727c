/*
 * Registers the home module's one route group: the name "home" maps to ARouter$$Group$$home, the
 * class that loads that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The home module's groups: only "home".
 */
public class ARouter$$Root$$home implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("home", ARouter$$Group$$home.class);
  }
}
