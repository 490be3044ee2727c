/*
 * Copies the launching intent's extras into WVJBWebViewActivity's fields through ARouter's
 * ISyringe contract, and looks up ARouter's serialization service.
 */
package com.norberex.common.jsbridge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WVJBWebViewActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WVJBWebViewActivity substitute = (WVJBWebViewActivity)target;
    // String extras that are absent leave the field null.
    substitute.url = substitute.getIntent().getStringExtra("common_web_url");
    substitute.title = substitute.getIntent().getStringExtra("common_web_title");
    // Boolean extras default to the field's current value. A missing common_web_delayed or
    // common_web_back therefore keeps true, and a missing show-task extra keeps false.
    substitute.delayed = substitute.getIntent().getBooleanExtra("common_web_delayed", substitute.delayed);
    substitute.showBack = substitute.getIntent().getBooleanExtra("common_web_back", substitute.showBack);
    substitute.showTask = substitute.getIntent().getBooleanExtra("key_common_web_show_task", substitute.showTask);
    substitute.wishId = substitute.getIntent().getStringExtra("key_common_web_show_wish_id");
    substitute.wishAid = substitute.getIntent().getStringExtra("key_common_web_show_wish_aid");
  }
}
