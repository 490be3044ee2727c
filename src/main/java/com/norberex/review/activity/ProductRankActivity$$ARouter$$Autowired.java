/*
 * Copies three integer extras from a ProductRankActivity's launching intent into its tab and
 * selection fields, keeping each field's current value as the fallback when an extra is missing.
 * It also fetches the serialization service from ARouter first.
 */
package com.norberex.review.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductRankActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductRankActivity substitute = (ProductRankActivity)target;
    // The field itself is passed as the default, so a missing extra leaves its initializer value,
    // 0, in place.
    substitute.tabId = substitute.getIntent().getIntExtra("key_home_find_tab_id", substitute.tabId);
    substitute.rankInfoTypeSel = substitute.getIntent().getIntExtra("key_home_find_rank_info_type_sel", substitute.rankInfoTypeSel);
    substitute.rankIdSel = substitute.getIntent().getIntExtra("key_home_find_rank_id_sel", substitute.rankIdSel);
  }
}
