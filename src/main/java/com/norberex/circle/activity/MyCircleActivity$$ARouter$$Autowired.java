/*
 * Fills MyCircleActivity.circleDetailId from the "circle_detail_id" string extra, which is null
 * when the extra is absent, and looks up the router's serialization service.
 */
package com.norberex.circle.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyCircleActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyCircleActivity substitute = (MyCircleActivity)target;
    substitute.circleDetailId = substitute.getIntent().getStringExtra("circle_detail_id");
  }
}
