/*
 * Copies launch arguments from a DynamicImageAndVideoActivity's Intent into its fields when
 * ARouter injects the target. The target must already have its Intent. Its fields must also be
 * reachable from this package, because they are assigned directly.
 */
package com.norberex.home.details.dynamic.imageandvideo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicImageAndVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicImageAndVideoActivity substitute = (DynamicImageAndVideoActivity)target;
    substitute.cid = substitute.getIntent().getStringExtra("key_content_id");
    substitute.from = substitute.getIntent().getStringExtra("key_from_type");
    substitute.from_uid = substitute.getIntent().getStringExtra("key_from_uid");
    // A boolean extra that is absent falls back to the field's current value, while a missing
    // string extra leaves its field null.
    substitute.is_forward = substitute.getIntent().getBooleanExtra("key_is_forward", substitute.is_forward);
    substitute.is_go_comment = substitute.getIntent().getBooleanExtra("key_is_comment", substitute.is_go_comment);
  }
}
