/*
 * Registers the review module's one route group: the name "review" maps to ARouter$$Group$$review,
 * the class that loads that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The review module's groups: only "review".
 */
public class ARouter$$Root$$review implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("review", ARouter$$Group$$review.class);
  }
}
