/*
 * When ARouter injects ScanResultActivity, this copies the "key_scan_code" string extra from the
 * launching intent into its scanCode field, and looks up the router's SerializationService again
 * on every inject call.
 */
package com.norberex.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanResultActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanResultActivity substitute = (ScanResultActivity)target;
    substitute.scanCode = substitute.getIntent().getStringExtra("key_scan_code");
  }
}
