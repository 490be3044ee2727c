/*
 * Copies the boolean extra "key_add_equipment_use_cache" from an AddEquipmentActivity's launch
 * intent into its useCache field, keeping the field's current value when the extra is absent, and
 * also fetches the router's SerializationService.
 */
package com.norberex.shop.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddEquipmentActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddEquipmentActivity substitute = (AddEquipmentActivity)target;
    substitute.useCache = substitute.getIntent().getBooleanExtra("key_add_equipment_use_cache", substitute.useCache);
  }
}
