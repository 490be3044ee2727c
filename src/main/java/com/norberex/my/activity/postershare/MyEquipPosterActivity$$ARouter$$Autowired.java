/*
 * Copies the launching Intent's extras into the public fields of a MyEquipPosterActivity, using
 * the key named in each field's @Autowired annotation. It first looks up ARouter's
 * SerializationService.
 */
package com.norberex.my.activity.postershare;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyEquipPosterActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyEquipPosterActivity substitute = (MyEquipPosterActivity)target;
    // fromType keeps its current value when key_from_type is absent. Each string field below
    // becomes null when its key is missing.
    substitute.fromType = substitute.getIntent().getIntExtra("key_from_type", substitute.fromType);
    substitute.activityId = substitute.getIntent().getStringExtra("key_activity_id");
    substitute.coverPath = substitute.getIntent().getStringExtra("key_cover_path");
    substitute.personName = substitute.getIntent().getStringExtra("key_person_name");
    substitute.avatarPath = substitute.getIntent().getStringExtra("key_avatar_path");
    substitute.myDesc = substitute.getIntent().getStringExtra("key_my_desc");
    substitute.codeUrl = substitute.getIntent().getStringExtra("key_code_url");
  }
}
