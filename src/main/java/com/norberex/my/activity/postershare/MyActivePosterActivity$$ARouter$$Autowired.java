/*
 * Copies the launching Intent's extras into the public fields of a MyActivePosterActivity passed
 * to inject. Each field is matched to the key named in its @Autowired annotation.
 */
package com.norberex.my.activity.postershare;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyActivePosterActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyActivePosterActivity substitute = (MyActivePosterActivity)target;
    // getIntExtra falls back to the field's current value, so fromType keeps its declared 0 when
    // key_from_type is absent. Each string extra below becomes null when its key is missing.
    substitute.fromType = substitute.getIntent().getIntExtra("key_from_type", substitute.fromType);
    substitute.activityId = substitute.getIntent().getStringExtra("key_activity_id");
    substitute.coverPath = substitute.getIntent().getStringExtra("key_cover_path");
    substitute.title = substitute.getIntent().getStringExtra("key_title");
    substitute.desc = substitute.getIntent().getStringExtra("key_desc");
    substitute.buttonContent = substitute.getIntent().getStringExtra("key_button_content");
  }
}
