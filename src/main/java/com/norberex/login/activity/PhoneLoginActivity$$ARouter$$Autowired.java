/*
 * Copies the launch intent's extras into a PhoneLoginActivity's routed fields when ARouter injects
 * it. The two ints fall back to the field's current value when their extra is missing, so an
 * absent key keeps 0. A missing path or bundle leaves that field null. The serialization service
 * is looked up again on each injection.
 */
package com.norberex.login.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneLoginActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhoneLoginActivity substitute = (PhoneLoginActivity)target;
    substitute.findType = substitute.getIntent().getIntExtra("key_login_find_type", substitute.findType);
    substitute.hasJiguang = substitute.getIntent().getIntExtra("key_login_has_jiguang", substitute.hasJiguang);
    substitute.navigationPath = substitute.getIntent().getStringExtra("key_navigation_path");
    substitute.navigationBundle = (Bundle) substitute.getIntent().getParcelableExtra("key_navigation_bundle");
  }
}
