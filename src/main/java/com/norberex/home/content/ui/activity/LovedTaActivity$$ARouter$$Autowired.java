/*
 * Copies the key_content_id string extra of the launching intent into LovedTaActivity.contentId,
 * which is null when the extra is absent.
 */
package com.norberex.home.content.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LovedTaActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LovedTaActivity substitute = (LovedTaActivity)target;
    substitute.contentId = substitute.getIntent().getStringExtra("key_content_id");
  }
}
