/*
 * Copies the lottery type from a LotteryListFragment's arguments into its lotteryType field when
 * ARouter injection runs.
 */
package com.norberex.review.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LotteryListFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LotteryListFragment substitute = (LotteryListFragment)target;
    // Bundle.getInt returns 0 when the key is absent; getArguments must not be null here.
    substitute.lotteryType = substitute.getArguments().getInt("key_lottery_type");
  }
}
