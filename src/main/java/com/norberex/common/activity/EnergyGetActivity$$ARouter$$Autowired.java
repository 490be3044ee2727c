/*
 * Copies the 'key_common_get_energy' string extra straight into EnergyGetActivity.energy; nothing
 * is parsed, so a missing extra leaves energy null.
 */
package com.norberex.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnergyGetActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnergyGetActivity substitute = (EnergyGetActivity)target;
    substitute.energy = substitute.getIntent().getStringExtra("key_common_get_energy");
  }
}
