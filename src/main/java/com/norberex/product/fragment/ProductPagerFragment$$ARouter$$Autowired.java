/*
 * Sets ProductPagerFragment's tabId from the key_tab_id argument that ProductMainFragment.bindTabs
 * puts on each page. getArguments() must be non-null here, and an absent key gives 0.
 */
package com.norberex.product.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductPagerFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductPagerFragment substitute = (ProductPagerFragment)target;
    substitute.tabId = substitute.getArguments().getInt("key_tab_id");
  }
}
