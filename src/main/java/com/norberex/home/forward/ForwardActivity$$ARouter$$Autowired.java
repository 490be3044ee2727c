/*
 * Copies the extras of the intent that started ForwardActivity into its fields, using the same
 * keys as its @Autowired annotations; ForwardActivity.initView triggers this through
 * ARouter.inject before it reads the fields.
 */
package com.norberex.home.forward;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForwardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForwardActivity substitute = (ForwardActivity)target;
    // If the id extra is missing, cid keeps its current value; a missing string extra leaves its
    // field null.
    substitute.cid = substitute.getIntent().getIntExtra("key_share_forward_id", substitute.cid);
    substitute.imgUrl = substitute.getIntent().getStringExtra("key_share_forward_image");
    substitute.title = substitute.getIntent().getStringExtra("key_share_forward_title");
    substitute.name = substitute.getIntent().getStringExtra("key_share_forward_name");
    substitute.time = substitute.getIntent().getStringExtra("key_share_forward_time");
  }
}
