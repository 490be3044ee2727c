/*
 * Fills ActiveCenterActivity's selectType from the launching Intent when ARouter injects the
 * activity. The extra key matches the one named in the field's @Autowired annotation.
 */
package com.norberex.review.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActiveCenterActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActiveCenterActivity substitute = (ActiveCenterActivity)target;
    // When the extra is absent, getStringExtra returns null and replaces the field's "" default,
    // which showActiveMemberList tolerates.
    substitute.selectType = substitute.getIntent().getStringExtra("key_active_center_select_type");
  }
}
