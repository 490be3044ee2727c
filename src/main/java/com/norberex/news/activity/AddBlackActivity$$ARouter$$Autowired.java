/*
 * Fills AddBlackActivity's anotherUid from the string extra "key_chat_another_uid" of the
 * launching Intent when inject is called with that activity.
 */
package com.norberex.news.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddBlackActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddBlackActivity substitute = (AddBlackActivity)target;
    // getStringExtra returns null when the extra is absent, which replaces the field's "" default.
    substitute.anotherUid = substitute.getIntent().getStringExtra("key_chat_another_uid");
  }
}
