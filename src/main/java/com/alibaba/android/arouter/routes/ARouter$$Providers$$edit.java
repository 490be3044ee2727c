/*
 * Registers EditServiceImpl under the fully qualified name of IEditService, for lookup by
 * interface class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.norberex.edit.service.EditServiceImpl;

import java.util.Map;

/**
 * The edit module's services by interface name, for navigation(IEditService.class).
 */
public class ARouter$$Providers$$edit implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // An interface lookup matches the key, not the stored path; the path /edit/editserviceimpl is
    // only carried alongside it.
    providers.put("com.norberex.common.service.IEditService", RouteMeta.build(RouteType.PROVIDER, EditServiceImpl.class, "/edit/editserviceimpl", "edit", null, -1, -2147483648));
  }
}
