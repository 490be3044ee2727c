/*
 * Fills NewsChatActivity's fields from its launch intent extras when ARouter runs injection for
 * the activity.
 */
package com.norberex.news.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsChatActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsChatActivity substitute = (NewsChatActivity)target;
    substitute.uid = substitute.getIntent().getStringExtra("key_chat_another_uid");
    // The field's current value is the default, so it stays unchanged when the intent has no
    // key_chat_id. The string extras become null when they are missing.
    substitute.id_2 = substitute.getIntent().getIntExtra("key_chat_id", substitute.id_2);
    substitute.avatar = substitute.getIntent().getStringExtra("key_chat_avatar");
    substitute.nickname = substitute.getIntent().getStringExtra("key_chat_nickname");
  }
}
