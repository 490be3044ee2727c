/*
 * Copies the route's intent extras into the TopicFocusActivity passed to inject, setting its topic
 * id string and its topic form type.
 */
package com.norberex.circle.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicFocusActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicFocusActivity substitute = (TopicFocusActivity)target;
    substitute.topic_id = substitute.getIntent().getStringExtra("circle_detail_id");
    // Passing the current field as the default keeps topicForm at its initial 0 when the extra is
    // absent.
    substitute.topicForm = substitute.getIntent().getIntExtra("topic_form_type", substitute.topicForm);
  }
}
