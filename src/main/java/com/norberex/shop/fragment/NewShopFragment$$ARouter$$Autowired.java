/*
 * Copies the date string stored under key_new_shop_date in NewShopFragment's arguments into its
 * shopDate field when inject runs, after first fetching the router's SerializationService.
 */
package com.norberex.shop.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewShopFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewShopFragment substitute = (NewShopFragment)target;
    substitute.shopDate = substitute.getArguments().getString("key_new_shop_date");
  }
}
