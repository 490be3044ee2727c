/*
 * Copies focusFrom and tabType from a HomeFocusFragment's arguments when the router injects it.
 */
package com.norberex.home.flow.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeFocusFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeFocusFragment substitute = (HomeFocusFragment)target;
    // A missing key gives 0, the focusFrom value under which the fragment loads followed users.
    substitute.focusFrom = substitute.getArguments().getInt("key_focus_from");
    substitute.tabType = substitute.getArguments().getInt("KEY_TAB_TYPE");
  }
}
