/*
 * Copies the "key_product_list_uid" string extra from the launching intent into
 * UserEquipmentActivity.productListUid when ARouter injects the activity.
 */
package com.norberex.shop.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserEquipmentActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserEquipmentActivity substitute = (UserEquipmentActivity)target;
    // getStringExtra yields null when the extra is absent, and initData then skips loading.
    substitute.productListUid = substitute.getIntent().getStringExtra("key_product_list_uid");
  }
}
