/*
 * Copies LoginActivity's three routed fields out of its launch intent under the same keys as their
 * @Autowired names. The find type falls back to the field's current value when the extra is
 * absent, while the path and the bundle become null.
 */
package com.norberex.login.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginActivity substitute = (LoginActivity)target;
    substitute.findType = substitute.getIntent().getIntExtra("key_login_find_type", substitute.findType);
    substitute.navigationPath = substitute.getIntent().getStringExtra("key_navigation_path");
    substitute.navigationBundle = (Bundle) substitute.getIntent().getParcelableExtra("key_navigation_bundle");
  }
}
