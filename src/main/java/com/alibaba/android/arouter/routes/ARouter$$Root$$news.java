/*
 * Registers the news module's one route group: the name "news" maps to ARouter$$Group$$news, the
 * class that loads that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The news module's groups: only "news".
 */
public class ARouter$$Root$$news implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("news", ARouter$$Group$$news.class);
  }
}
