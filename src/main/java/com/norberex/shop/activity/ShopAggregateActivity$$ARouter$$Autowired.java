/*
 * When ARouter injects ShopAggregateActivity, copies the "key_goods_id" string extra from its
 * launch intent into goodsId; if the extra is absent, getStringExtra returns null and goodsId
 * becomes null.
 */
package com.norberex.shop.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopAggregateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopAggregateActivity substitute = (ShopAggregateActivity)target;
    substitute.goodsId = substitute.getIntent().getStringExtra("key_goods_id");
  }
}
