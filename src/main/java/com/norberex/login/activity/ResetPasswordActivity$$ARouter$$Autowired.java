/*
 * Fills a ResetPasswordActivity's account, code and reset type from the launch intent's string
 * extras when ARouter injects it. A missing extra leaves its field null: onClick passes a null
 * account or code on unchanged, and treats a null type as a phone reset.
 */
package com.norberex.login.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResetPasswordActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResetPasswordActivity substitute = (ResetPasswordActivity)target;
    substitute.account = substitute.getIntent().getStringExtra("key_login_reset_account");
    substitute.code = substitute.getIntent().getStringExtra("key_login_reset_code");
    substitute.resetType = substitute.getIntent().getStringExtra("key_login_reset_type");
  }
}
