/*
 * Fills TrialFlowActivity.topicDetailId and allContentCount from the "topic_detail_id" and
 * "all_content_count" string extras; each is null when its extra is absent. It also looks up the
 * router's serialization service.
 */
package com.norberex.circle.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TrialFlowActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrialFlowActivity substitute = (TrialFlowActivity)target;
    substitute.topicDetailId = substitute.getIntent().getStringExtra("topic_detail_id");
    substitute.allContentCount = substitute.getIntent().getStringExtra("all_content_count");
  }
}
