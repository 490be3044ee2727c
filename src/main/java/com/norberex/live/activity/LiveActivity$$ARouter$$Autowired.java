/*
 * Reads the launching Intent's "key_content_id" extra into LiveActivity.contentId when
 * BaseActivity.onCreate calls ARouter inject.
 */
package com.norberex.live.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveActivity substitute = (LiveActivity)target;
    // If the extra is absent, contentId becomes null.
    substitute.contentId = substitute.getIntent().getStringExtra("key_content_id");
  }
}
