/*
 * Copies launch-intent extras into nine fields of a MyPersonCenterPosterActivity before it sets up
 * its views.
 */
package com.norberex.my.activity.postershare;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyPersonCenterPosterActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyPersonCenterPosterActivity substitute = (MyPersonCenterPosterActivity)target;
    // The int reads here and for personType fall back to the field's current value when the key is
    // absent, so fromType and personType keep their defaults.
    substitute.fromType = substitute.getIntent().getIntExtra("key_from_type", substitute.fromType);
    // String reads give null for absent keys; bindViews handles an empty personDesc and myDesc but
    // shows the other strings as given.
    substitute.activityId = substitute.getIntent().getStringExtra("key_activity_id");
    substitute.coverPath = substitute.getIntent().getStringExtra("key_cover_path");
    substitute.personName = substitute.getIntent().getStringExtra("key_person_name");
    substitute.avatarPath = substitute.getIntent().getStringExtra("key_avatar_path");
    substitute.myDesc = substitute.getIntent().getStringExtra("key_my_desc");
    substitute.personDesc = substitute.getIntent().getStringExtra("key_person_desc");
    substitute.personType = substitute.getIntent().getIntExtra("key_person_type", substitute.personType);
    substitute.userJoinCounts = substitute.getIntent().getStringExtra("key_user_join_counts");
  }
}
