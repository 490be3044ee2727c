/*
 * Copies the content id from the launching Intent's extras into a RecommendDynamicActivity when
 * ARouter injection runs on it.
 */
package com.norberex.home.main.recomment.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecommendDynamicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendDynamicActivity substitute = (RecommendDynamicActivity)target;
    // getStringExtra yields null when the key is absent, so cid stays null if the caller sent no
    // content id.
    substitute.cid = substitute.getIntent().getStringExtra("key_content_id");
  }
}
