/*
 * Copies two extras from the launching Intent into a MyIntroductionActivity: userDesc, and
 * descType, which keeps its current value when its key is absent.
 */
package com.norberex.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyIntroductionActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyIntroductionActivity substitute = (MyIntroductionActivity)target;
    // A missing key sets userDesc to null, replacing its "" initial value.
    substitute.userDesc = substitute.getIntent().getStringExtra("key_user_desc");
    substitute.descType = substitute.getIntent().getIntExtra("key_change_desc_type", substitute.descType);
  }
}
