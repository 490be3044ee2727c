/*
 * ARouter field injector for WearMedalActivity: inject looks up the SerializationService and
 * copies the intent's "key_small_medal" string extra into the target's smallMedal field, leaving
 * null when the extra is absent.
 */
package com.norberex.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WearMedalActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WearMedalActivity substitute = (WearMedalActivity)target;
    substitute.smallMedal = substitute.getIntent().getStringExtra("key_small_medal");
  }
}
