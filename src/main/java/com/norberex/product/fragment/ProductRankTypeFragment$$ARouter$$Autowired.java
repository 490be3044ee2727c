/*
 * Copies the tab id and tab image arguments into ProductRankTypeFragment. It also fetches
 * ARouter's SerializationService. A missing tab id reads as 0.
 */
package com.norberex.product.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductRankTypeFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductRankTypeFragment substitute = (ProductRankTypeFragment)target;
    substitute.tabId = substitute.getArguments().getInt("key_tab_id");
    substitute.tabImg = substitute.getArguments().getString("key_tab_img");
  }
}
