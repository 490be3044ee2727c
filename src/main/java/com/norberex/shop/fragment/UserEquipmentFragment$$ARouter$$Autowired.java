/*
 * Fills a routed UserEquipmentFragment from its argument Bundle: inject looks up the router's
 * SerializationService, then copies three String arguments and one int argument into the
 * fragment's fields, each under the key its @Autowired annotation names.
 */
package com.norberex.shop.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserEquipmentFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserEquipmentFragment substitute = (UserEquipmentFragment)target;
    substitute.uid = substitute.getArguments().getString("key_product_list_uid");
    substitute.equipEmptyGuide = substitute.getArguments().getString("key_equip_empty_guide");
    substitute.equipEmptyButton = substitute.getArguments().getString("key_equip_empty_button");
    // Bundle.getInt returns 0 when the key is missing, so fromType stays 0 unless the caller
    // passed a value.
    substitute.fromType = substitute.getArguments().getInt("key_equip_fragment_from_type");
  }
}
