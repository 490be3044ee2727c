/*
 * Reads the key_person_uid string extra into MyFansActivity.personUid during ARouter injection;
 * when the extra is absent the field is null, which MyFansActivity treats as the signed-in user's
 * own list.
 */
package com.norberex.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyFansActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyFansActivity substitute = (MyFansActivity)target;
    substitute.personUid = substitute.getIntent().getStringExtra("key_person_uid");
  }
}
