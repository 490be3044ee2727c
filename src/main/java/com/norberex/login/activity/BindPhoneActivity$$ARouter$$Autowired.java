/*
 * Fills a BindPhoneActivity's routed fields from its launching Intent. inject looks up ARouter's
 * SerializationService and, only if one is found, parses the "key_login_bind_map" string extra
 * into a Map<String, String>. It then reads the "key_login_phone" boolean, using the field's
 * current value as the default.
 */
package com.norberex.login.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Map;

public class BindPhoneActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindPhoneActivity substitute = (BindPhoneActivity)target;
    if (null != serializationService) {
      substitute.bindParams = serializationService.parseObject(substitute.getIntent().getStringExtra("key_login_bind_map"), new TypeWrapper<Map<String, String>>(){}.getType());
    }
    substitute.phoneLogin = substitute.getIntent().getBooleanExtra("key_login_phone", substitute.phoneLogin);
  }
}
