/*
 * Copies two ARouter intent extras into a MyOldPhoneActivity: "key_old_phone" into oldPhone, and
 * "key_user_account_security" into accountSecurity. For the boolean, the field's current value is
 * the default when the extra is absent; a missing string extra sets oldPhone to null.
 */
package com.norberex.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyOldPhoneActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyOldPhoneActivity substitute = (MyOldPhoneActivity)target;
    substitute.oldPhone = substitute.getIntent().getStringExtra("key_old_phone");
    substitute.accountSecurity = substitute.getIntent().getBooleanExtra("key_user_account_security", substitute.accountSecurity);
  }
}
