/*
 * Fills fromType and activityId of a MyMedalPosterActivity from its launch intent; an absent int
 * key keeps the field's current value, while an absent string key gives null.
 */
package com.norberex.my.activity.postershare;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyMedalPosterActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be this activity type, or the cast throws.
    MyMedalPosterActivity substitute = (MyMedalPosterActivity)target;
    substitute.fromType = substitute.getIntent().getIntExtra("key_from_type", substitute.fromType);
    substitute.activityId = substitute.getIntent().getStringExtra("key_activity_id");
  }
}
