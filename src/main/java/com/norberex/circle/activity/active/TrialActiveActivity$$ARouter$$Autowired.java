/*
 * Fills a TrialActiveActivity's routed fields from its launch Intent when inject is called: the
 * topic detail id and type come from string extras, null if absent, and fromH5 from an int extra
 * that falls back to the field's current value.
 */
package com.norberex.circle.activity.active;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TrialActiveActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrialActiveActivity substitute = (TrialActiveActivity)target;
    substitute.topicDetailId = substitute.getIntent().getStringExtra("topic_detail_id");
    substitute.fromH5 = substitute.getIntent().getIntExtra("circle_active_from_H5", substitute.fromH5);
    substitute.topicDetailType = substitute.getIntent().getStringExtra("topic_detail_type");
  }
}
