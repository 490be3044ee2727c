/*
 * Fills LevelDialogActivity's level from the intent extra named "/common/userLevel"; when the
 * extra is absent, getIntExtra returns the field's current value, so level stays unchanged.
 */
package com.norberex.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LevelDialogActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LevelDialogActivity substitute = (LevelDialogActivity)target;
    substitute.level = substitute.getIntent().getIntExtra("/common/userLevel", substitute.level);
  }
}
