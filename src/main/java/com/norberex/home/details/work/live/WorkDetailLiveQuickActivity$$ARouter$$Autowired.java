/*
 * Fills WorkDetailLiveQuickActivity's cid from the launching Intent's "key_content_id" string
 * extra when ARouter injects into that activity.
 */
package com.norberex.home.details.work.live;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkDetailLiveQuickActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkDetailLiveQuickActivity substitute = (WorkDetailLiveQuickActivity)target;
    // getStringExtra yields null when the extra is absent, so cid can be null after injection.
    substitute.cid = substitute.getIntent().getStringExtra("key_content_id");

  }
}
