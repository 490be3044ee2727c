/*
 * Copies four integer values from a ProductRankFragment's arguments Bundle into its matching
 * annotated fields, after first looking up ARouter's SerializationService.
 */
package com.norberex.review.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductRankFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductRankFragment substitute = (ProductRankFragment)target;
    // The target must already have arguments set, or getArguments() yields null and this line
    // throws; a missing key reads as 0, as Bundle.getInt returns.
    substitute.tabId = substitute.getArguments().getInt("key_home_find_tab_id");
    substitute.rankInfoType = substitute.getArguments().getInt("key_home_find_rank_info_type");
    substitute.rankInfoTypeSel = substitute.getArguments().getInt("key_home_find_rank_info_type_sel");
    substitute.rankIdSel = substitute.getArguments().getInt("key_home_find_rank_id_sel");
  }
}
