/*
 * Copies launch-intent extras into a PublicTestActivity's fields when inject is given that
 * activity. Any other target fails the cast.
 */
package com.norberex.circle.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublicTestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublicTestActivity substitute = (PublicTestActivity)target;
    // A missing string extra yields null. The int extra defaults to the field's current value, so
    // fromH5 keeps its initial value when absent.
    substitute.topic_id = substitute.getIntent().getStringExtra("topic_detail_id");
    substitute.topic_creation_type = substitute.getIntent().getStringExtra("topic_detail_type");
    substitute.fromH5 = substitute.getIntent().getIntExtra("circle_active_from_H5", substitute.fromH5);
  }
}
