/*
 * Copies ProductBangPagerFragment's @Autowired fields out of its arguments Bundle when ARouter
 * injection runs for that fragment.
 */
package com.norberex.product.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductBangPagerFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductBangPagerFragment substitute = (ProductBangPagerFragment)target;
    // getArguments() must be non-null here; an absent key gives 0 from Bundle.getInt, and the
    // fragment treats a tabId of 0 as "use the item's ds_tab_id".
    substitute.tabId = substitute.getArguments().getInt("key_tab_id");
    substitute.rankType = substitute.getArguments().getInt("key_rank_type");
  }
}
