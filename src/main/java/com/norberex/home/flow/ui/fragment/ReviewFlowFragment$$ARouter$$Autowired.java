/*
 * Copies the "key_product_id" string from a ReviewFlowFragment's arguments into its productId
 * field, after looking up ARouter's SerializationService into a public field.
 */
package com.norberex.home.flow.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReviewFlowFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReviewFlowFragment substitute = (ReviewFlowFragment)target;
    // The fragment must have arguments set before this runs; an absent key leaves productId null.
    substitute.productId = substitute.getArguments().getString("key_product_id");
  }
}
