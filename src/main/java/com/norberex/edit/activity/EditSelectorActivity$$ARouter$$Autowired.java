/*
 * Copies the bottom-selector int from the launching Intent into EditSelectorActivity. When the
 * extra is missing, the field keeps its current value, which is 0 on a new instance.
 */
package com.norberex.edit.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditSelectorActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditSelectorActivity substitute = (EditSelectorActivity)target;
    substitute.bottomSelector = substitute.getIntent().getIntExtra("key_bottom_selector", substitute.bottomSelector);
  }
}
