/*
 * Fills a RecommendVideoActivity's cid and eid from the launching Intent's extras when ARouter
 * injection runs on it.
 */
package com.norberex.home.main.recomment.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecommendVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecommendVideoActivity substitute = (RecommendVideoActivity)target;
    substitute.cid = substitute.getIntent().getStringExtra("key_content_id");
    // Each field is read by its own key, so either one can be null independently when that extra
    // is missing.
    substitute.eid = substitute.getIntent().getStringExtra("key_content_eid");
  }
}
