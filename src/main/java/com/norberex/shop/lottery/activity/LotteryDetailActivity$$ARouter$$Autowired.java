/*
 * Copies the key_lottery_active_id extra from the launching Intent into
 * LotteryDetailActivity.lotteryActiveId after looking up the router's SerializationService; a
 * missing extra leaves the field null.
 */
package com.norberex.shop.lottery.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LotteryDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LotteryDetailActivity substitute = (LotteryDetailActivity)target;
    substitute.lotteryActiveId = substitute.getIntent().getStringExtra("key_lottery_active_id");
  }
}
