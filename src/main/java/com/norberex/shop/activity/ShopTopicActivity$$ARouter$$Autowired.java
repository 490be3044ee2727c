/*
 * When ARouter injects ShopTopicActivity, copies three launch-intent extras into its fields: the
 * topic id string, an int from-test value and a boolean from-find flag. The int and boolean reads
 * use each field's current value as the default, so a missing extra leaves that field unchanged.
 */
package com.norberex.shop.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopTopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopTopicActivity substitute = (ShopTopicActivity)target;
    substitute.topic_id = substitute.getIntent().getStringExtra("key_shop_topic_id");
    substitute.fromTest = substitute.getIntent().getIntExtra("KEY_SHOP_TOPIC_FROM_TEST", substitute.fromTest);
    substitute.fromFind = substitute.getIntent().getBooleanExtra("key_shop_topic_from_find", substitute.fromFind);
  }
}
