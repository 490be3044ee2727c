/*
 * Registers the edit module's one route group: the name "edit" maps to ARouter$$Group$$edit, the
 * class that loads that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The edit module's groups: only "edit".
 */
public class ARouter$$Root$$edit implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("edit", ARouter$$Group$$edit.class);
  }
}
