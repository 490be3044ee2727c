/*
 * Fills ShopDetailsWorksFragment's goods id, works type and works-from type from its arguments
 * Bundle, using the same keys as the @Autowired names declared on those fields.
 */
package com.norberex.shop.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopDetailsWorksFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopDetailsWorksFragment substitute = (ShopDetailsWorksFragment)target;
    substitute.goodsId = substitute.getArguments().getString("key_goods_id");
    // getInt returns 0 for a missing key, so an absent works-from type selects the goods source,
    // whatever the field was initialised to.
    substitute.worksType = substitute.getArguments().getInt("key_works_type");
    substitute.worksFromType = substitute.getArguments().getInt("key_works_from_type");
  }
}
