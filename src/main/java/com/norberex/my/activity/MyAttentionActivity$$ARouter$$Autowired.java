/*
 * Copies the "key_person_uid" string extra from the launching intent into
 * MyAttentionActivity.personUid when ARouter injects that activity, after fetching ARouter's
 * SerializationService into a field.
 */
package com.norberex.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyAttentionActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyAttentionActivity substitute = (MyAttentionActivity)target;
    substitute.personUid = substitute.getIntent().getStringExtra("key_person_uid");
  }
}
