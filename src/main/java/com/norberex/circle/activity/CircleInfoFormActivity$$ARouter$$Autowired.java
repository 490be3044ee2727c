/*
 * Copies the routing extras of a launch intent into a CircleInfoFormActivity. Each int field is
 * read under its key, with the field's current value passed as the default, so a missing extra
 * leaves the initializer value (0, 0 or 1) in place. It also looks up the router's serialization
 * service.
 */
package com.norberex.circle.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CircleInfoFormActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CircleInfoFormActivity substitute = (CircleInfoFormActivity)target;
    substitute.topicDetailId = substitute.getIntent().getIntExtra("topic_detail_id", substitute.topicDetailId);
    substitute.infoMate = substitute.getIntent().getIntExtra("circle_info_mate", substitute.infoMate);
    substitute.applyInfoType = substitute.getIntent().getIntExtra("circle_apply_info_type", substitute.applyInfoType);
  }
}
