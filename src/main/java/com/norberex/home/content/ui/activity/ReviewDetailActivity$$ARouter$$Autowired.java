/*
 * Copies values from the launching Intent into the fields of a ReviewDetailActivity, reading each
 * extra by its string key. The boolean and int reads pass the field's current value as the
 * default, so a missing extra keeps that value. A missing string extra sets its field to null,
 * which replaces the empty-string default of contentId.
 */
package com.norberex.home.content.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReviewDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReviewDetailActivity substitute = (ReviewDetailActivity)target;
    substitute.contentId = substitute.getIntent().getStringExtra("key_content_id");
    substitute.productId = substitute.getIntent().getStringExtra("key_product_id");
    substitute.isComment = substitute.getIntent().getBooleanExtra("key_is_comment", substitute.isComment);
    substitute.hengPingId = substitute.getIntent().getStringExtra("key_heng_ping_id");
    substitute.reviewContentFrom = substitute.getIntent().getIntExtra("key_review_content_from", substitute.reviewContentFrom);
  }
}
