/*
 * Copies the key_login_find_type string extra of a FindPasswordActivity's intent into its findType
 * field; an absent extra leaves null, which that activity treats as phone.
 */
package com.norberex.login.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FindPasswordActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FindPasswordActivity substitute = (FindPasswordActivity)target;
    substitute.findType = substitute.getIntent().getStringExtra("key_login_find_type");
  }
}
