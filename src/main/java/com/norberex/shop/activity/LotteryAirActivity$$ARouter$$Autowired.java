/*
 * Fills LotteryAirActivity.lotteryProduct from the intent that launched it: inject looks up the
 * router's SerializationService and uses it to turn the "key_shop_lottery_air" string extra into a
 * RespLotteryProduct.
 */
package com.norberex.shop.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespLotteryProduct;

public class LotteryAirActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LotteryAirActivity substitute = (LotteryAirActivity)target;
    // Without the service the field is left untouched, and the activity treats that as missing
    // data.
    if (serializationService != null) {
      substitute.lotteryProduct = serializationService.parseObject(substitute.getIntent().getStringExtra("key_shop_lottery_air"), new TypeWrapper<RespLotteryProduct>(){}.getType());
    }
  }
}
