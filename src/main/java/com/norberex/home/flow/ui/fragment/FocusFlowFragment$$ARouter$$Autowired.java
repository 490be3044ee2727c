/*
 * Copies eleven values from a FocusFlowFragment's arguments into its fields under fixed keys when
 * the router injects it: six ints and five strings.
 */
package com.norberex.home.flow.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FocusFlowFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FocusFlowFragment substitute = (FocusFlowFragment)target;
    // Missing int keys give 0 and missing string keys give null; null arguments make inject throw.
    substitute.focusFrom = substitute.getArguments().getInt("key_focus_from");
    substitute.tabType = substitute.getArguments().getInt("KEY_TAB_TYPE");
    substitute.cateId = substitute.getArguments().getString("key_cateId_id");
    substitute.orderType = substitute.getArguments().getInt("key_orderType");
    // HomeFocusFragment passes only key_type 10, key_focus_from and KEY_TAB_TYPE, so on that path
    // the other fields are 0 or null.
    substitute.type = substitute.getArguments().getInt("key_type");
    substitute.focusUserId = substitute.getArguments().getString("key_focus_user_id");
    substitute.subId = substitute.getArguments().getInt("key_sub_id");
    substitute.productId = substitute.getArguments().getString("key_product_id");
    substitute.tabCode = substitute.getArguments().getInt("key_tab_code");
    substitute.hengPingId = substitute.getArguments().getString("key_heng_ping_id");
    substitute.taskType = substitute.getArguments().getString("key_task_type");
  }
}
