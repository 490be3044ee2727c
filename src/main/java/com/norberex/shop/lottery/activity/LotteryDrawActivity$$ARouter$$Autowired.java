/*
 * Fills LotteryDrawActivity from its launch Intent: after fetching the router's
 * SerializationService, inject reads two String extras into goodsId and activityId, which the
 * activity later hands to its presenter. A missing extra leaves its field null.
 */
package com.norberex.shop.lottery.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LotteryDrawActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LotteryDrawActivity substitute = (LotteryDrawActivity)target;
    substitute.goodsId = substitute.getIntent().getStringExtra("key_goods_id");
    substitute.activityId = substitute.getIntent().getStringExtra("key_product_list_activity_id");
  }
}
