/*
 * Copies the launch Intent extras of a MyWorkPosterActivity into its fields: the activity id,
 * cover path and from-type shared with the other posters, plus the person's name and avatar path.
 */
package com.norberex.my.activity.postershare;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyWorkPosterActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyWorkPosterActivity substitute = (MyWorkPosterActivity)target;
    // fromType keeps its current value if the extra is missing, and absent string extras become
    // null.
    substitute.fromType = substitute.getIntent().getIntExtra("key_from_type", substitute.fromType);
    substitute.activityId = substitute.getIntent().getStringExtra("key_activity_id");
    substitute.coverPath = substitute.getIntent().getStringExtra("key_cover_path");
    substitute.personName = substitute.getIntent().getStringExtra("key_person_name");
    substitute.avatarPath = substitute.getIntent().getStringExtra("key_avatar_path");
  }
}
