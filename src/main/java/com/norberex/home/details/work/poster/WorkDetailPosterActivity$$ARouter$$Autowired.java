/*
 * When ARouter injects WorkDetailPosterActivity, its cid is filled from the launching Intent's
 * "key_content_id" string extra.
 */
package com.norberex.home.details.work.poster;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkDetailPosterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkDetailPosterActivity substitute = (WorkDetailPosterActivity)target;
    // getStringExtra returns null for a missing key, so cid becomes null when the extra is absent.
    substitute.cid = substitute.getIntent().getStringExtra("key_content_id");
  }
}
