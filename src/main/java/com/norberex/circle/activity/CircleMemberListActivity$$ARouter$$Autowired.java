/*
 * Fills CircleMemberListActivity.topicDetailId from the "topic_detail_id" string extra and looks
 * up the serialization service. getStringExtra gives null when the extra is absent, which replaces
 * the "" initializer; initData treats null and empty alike and closes the screen.
 */
package com.norberex.circle.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CircleMemberListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CircleMemberListActivity substitute = (CircleMemberListActivity)target;
    substitute.topicDetailId = substitute.getIntent().getStringExtra("topic_detail_id");
  }
}
