/*
 * Copies the launching intent's routing extras into a MyCaptchaActivity when ARouter injects it,
 * reading phoneTag as an int and areaCode and oldPhone as strings.
 */
package com.norberex.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCaptchaActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCaptchaActivity substitute = (MyCaptchaActivity)target;
    // getIntExtra falls back to the field's current value, so phoneTag stays 0 when key_phone_tag
    // is absent.
    substitute.phoneTag = substitute.getIntent().getIntExtra("key_phone_tag", substitute.phoneTag);
    substitute.areaCode = substitute.getIntent().getStringExtra("key_area_code");
    substitute.oldPhone = substitute.getIntent().getStringExtra("key_old_phone");
  }
}
