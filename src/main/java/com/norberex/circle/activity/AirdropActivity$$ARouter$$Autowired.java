/*
 * Injector for AirdropActivity. inject looks up ARouter's SerializationService, then copies the
 * Parcelable extra named "airdrop_content" from the activity's intent into airdropBean, which
 * stays null when the extra is absent.
 */
package com.norberex.circle.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.AirdropBean;

public class AirdropActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AirdropActivity substitute = (AirdropActivity)target;
    substitute.airdropBean = substitute.getIntent().getParcelableExtra("airdrop_content");
  }
}
