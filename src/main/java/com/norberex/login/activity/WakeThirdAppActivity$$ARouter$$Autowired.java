/*
 * Sets a WakeThirdAppActivity's path from the key_login_path string extra when ARouter injects it.
 * Without that extra, path stays null and the open button only closes the screen.
 */
package com.norberex.login.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WakeThirdAppActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WakeThirdAppActivity substitute = (WakeThirdAppActivity)target;
    substitute.path = substitute.getIntent().getStringExtra("key_login_path");
  }
}
