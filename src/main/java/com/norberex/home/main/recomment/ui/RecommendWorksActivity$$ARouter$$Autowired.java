/*
 * Copies the content id from the launching Intent into a RecommendWorksActivity when ARouter
 * injection runs on it.
 */
package com.norberex.home.main.recomment.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecommendWorksActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendWorksActivity substitute = (RecommendWorksActivity)target;
    // Stays null if the Intent carries no "key_content_id" extra.
    substitute.cid = substitute.getIntent().getStringExtra("key_content_id");
  }
}
