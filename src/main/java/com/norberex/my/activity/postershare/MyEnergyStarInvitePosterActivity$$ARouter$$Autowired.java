/*
 * Copies the launching Intent's extras into the public fields of a
 * MyEnergyStarInvitePosterActivity, using the key named in each field's @Autowired annotation. It
 * first looks up ARouter's SerializationService.
 */
package com.norberex.my.activity.postershare;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyEnergyStarInvitePosterActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyEnergyStarInvitePosterActivity substitute = (MyEnergyStarInvitePosterActivity)target;
    // getIntExtra keeps the field's current value when key_from_type is absent. Each string field
    // below is overwritten with null when its key is missing.
    substitute.fromType = substitute.getIntent().getIntExtra("key_from_type", substitute.fromType);
    substitute.activityId = substitute.getIntent().getStringExtra("key_activity_id");
    substitute.coverPath = substitute.getIntent().getStringExtra("key_cover_path");
    substitute.productId = substitute.getIntent().getStringExtra("key_product_id");
    substitute.codeUrl = substitute.getIntent().getStringExtra("key_code_url");
    substitute.codeContent = substitute.getIntent().getStringExtra("key_code_content");
    substitute.copyContent = substitute.getIntent().getStringExtra("key_copy_content");
    substitute.inviteImg = substitute.getIntent().getStringExtra("key_invite_img");
    substitute.bottomDesc = substitute.getIntent().getStringExtra("key_bottom_desc");
    substitute.myDesc = substitute.getIntent().getStringExtra("key_my_desc");
  }
}
