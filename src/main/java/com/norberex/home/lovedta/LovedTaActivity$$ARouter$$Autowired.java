/*
 * Copies the launch intent's "key_content_id" string extra into the activity's cid field when
 * ARouter injection runs, and looks up the SerializationService from ARouter on each call.
 */
package com.norberex.home.lovedta;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LovedTaActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LovedTaActivity substitute = (LovedTaActivity)target;
    substitute.cid = substitute.getIntent().getStringExtra("key_content_id");
  }
}
