/*
 * Copies five launch arguments from the intent into ReviewDetailActivity's fields when ARouter
 * injects it: three strings, a boolean and an int. A missing string extra becomes null. A missing
 * is_comment or contentFrom extra leaves the field's current value in place, because that value is
 * passed as the default.
 */
package com.norberex.review.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReviewDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReviewDetailActivity substitute = (ReviewDetailActivity)target;
    substitute.cid = substitute.getIntent().getStringExtra("key_content_id");
    substitute.productId = substitute.getIntent().getStringExtra("key_product_id");
    substitute.is_comment = substitute.getIntent().getBooleanExtra("key_is_comment", substitute.is_comment);
    substitute.activityId = substitute.getIntent().getStringExtra("key_heng_ping_id");
    substitute.contentFrom = substitute.getIntent().getIntExtra("key_review_content_from", substitute.contentFrom);
  }
}
