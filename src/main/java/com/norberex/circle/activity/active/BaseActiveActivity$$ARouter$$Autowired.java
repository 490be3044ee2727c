/*
 * Fills BaseActiveActivity's routed fields from its launching Intent. active_id comes from the
 * "topic_detail_id" string extra and is null when that extra is absent. fromH5 comes from
 * "circle_active_from_H5" and keeps its current value when that extra is absent.
 */
package com.norberex.circle.activity.active;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaseActiveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaseActiveActivity substitute = (BaseActiveActivity)target;
    substitute.active_id = substitute.getIntent().getStringExtra("topic_detail_id");
    substitute.fromH5 = substitute.getIntent().getIntExtra("circle_active_from_H5", substitute.fromH5);
  }
}
