/*
 * Copies the KEY_TAB_TYPE int from a FindFragment's arguments into tabType when the router injects
 * it.
 */
package com.norberex.home.flow.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FindFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FindFragment substitute = (FindFragment)target;
    // A missing key gives 0, and null arguments make this line throw.
    substitute.tabType = substitute.getArguments().getInt("KEY_TAB_TYPE");
  }
}
