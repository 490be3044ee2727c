/*
 * Fills PublicActiveListActivity.selectType from the intent extra key_active_center_select_type
 * when ARouter injects the activity.
 */
package com.norberex.review.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublicActiveListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublicActiveListActivity substitute = (PublicActiveListActivity)target;
    // getStringExtra returns null when the extra is absent, which replaces the field's "" default.
    substitute.selectType = substitute.getIntent().getStringExtra("key_active_center_select_type");
  }
}
