/*
 * Fills UpgradeActivity's upgrade by reading the "key_common_app_upgrade" extra as a string and
 * parsing it into an UpgradeBean with ARouter's SerializationService. When no such service is
 * found, upgrade is not assigned, and UpgradeActivity then closes itself because upgrade is null.
 */
package com.norberex.common.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.UpgradeBean;

public class UpgradeActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpgradeActivity substitute = (UpgradeActivity)target;
    // Without a serialization service the string cannot be turned into an UpgradeBean, so this
    // step is skipped rather than failing.
    if (serializationService != null) {
      substitute.upgrade = (UpgradeBean) serializationService.parseObject(substitute.getIntent().getStringExtra("key_common_app_upgrade"), new TypeWrapper<UpgradeBean>(){}.getType());
    }
  }
}
