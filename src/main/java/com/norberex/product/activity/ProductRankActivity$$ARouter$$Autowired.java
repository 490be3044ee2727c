/*
 * Fills ProductRankActivity's three routed int fields from its launch intent extras. When an extra
 * is missing, the field keeps its current value, which is 0 by default. The serialization service
 * is looked up on each inject call.
 */
package com.norberex.product.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductRankActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductRankActivity substitute = (ProductRankActivity)target;
    substitute.tabId = substitute.getIntent().getIntExtra("key_tab_id", substitute.tabId);
    substitute.rankType = substitute.getIntent().getIntExtra("key_rank_type", substitute.rankType);
    substitute.productRankId = substitute.getIntent().getIntExtra("key_product_rank_id", substitute.productRankId);
  }
}
