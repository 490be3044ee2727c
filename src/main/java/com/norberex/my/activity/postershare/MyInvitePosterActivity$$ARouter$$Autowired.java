/*
 * Copies the launch intent's extras into the fields of the MyInvitePosterActivity passed to
 * inject, one key per field, so the activity can read them during its own setup.
 */
package com.norberex.my.activity.postershare;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyInvitePosterActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looks up the router's SerializationService and keeps it in the field before any extras are
    // read.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyInvitePosterActivity substitute = (MyInvitePosterActivity)target;
    // The int read falls back to the field's current value, so an absent key leaves fromType
    // unchanged; each string read below yields null when its key is absent.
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
