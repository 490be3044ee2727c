/*
 * Copies the two intent extras that AllSearchActivity reads into its fields when ARouter injects
 * it. A missing search type keeps the field's current value, and a missing result string leaves
 * defaultResult null.
 */
package com.norberex.home.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllSearchActivity substitute = (AllSearchActivity)target;
    substitute.searchType = substitute.getIntent().getIntExtra("key_home_search_type", substitute.searchType);
    substitute.defaultResult = substitute.getIntent().getStringExtra("key_home_search_result");
  }
}
