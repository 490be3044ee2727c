/*
 * Copies this fragment's routing arguments into ProductRankIdFragment before it is used: the rank
 * type, the tab id and the tab image. The fragment must already have its arguments Bundle set.
 */
package com.norberex.product.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductRankIdFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductRankIdFragment substitute = (ProductRankIdFragment)target;
    // A missing int key reads as 0, and a missing key_tab_img reads as null, replacing the field's
    // "" default.
    substitute.rankType = substitute.getArguments().getInt("key_rank_type");
    substitute.tabId = substitute.getArguments().getInt("key_tab_id");
    substitute.tabImg = substitute.getArguments().getString("key_tab_img");
  }
}
