/*
 * When ARouter injects UserMedalActivity, this copies the "key_person_uid" string extra into
 * personUid and looks up the router's SerializationService again on each call.
 */
package com.norberex.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserMedalActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserMedalActivity substitute = (UserMedalActivity)target;
    substitute.personUid = substitute.getIntent().getStringExtra("key_person_uid");
  }
}
