/*
 * Fills MainActivity's fields from its launch Intent. tabIndex and homeTabIndex come from int
 * extras and keep their current values when the extras are absent; taskType comes from a string
 * extra and becomes null when absent. The router's SerializationService is fetched first, and
 * target must be a MainActivity.
 */
package com.norberex.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.tabIndex = substitute.getIntent().getIntExtra("key_login_main_tab_index", substitute.tabIndex);
    substitute.homeTabIndex = substitute.getIntent().getIntExtra("key_home_tab_index", substitute.homeTabIndex);
    substitute.taskType = substitute.getIntent().getStringExtra("key_task_type");
  }
}
