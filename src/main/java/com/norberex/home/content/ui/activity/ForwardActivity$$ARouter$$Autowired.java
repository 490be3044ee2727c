/*
 * Fills a ForwardActivity's forwardInfo from its launching intent: the string extra under
 * key_common_forward_info is parsed into a ForwardInfoEntity by the router's serialization
 * service. When that service cannot be found, forwardInfo keeps its current value.
 */
package com.norberex.home.content.ui.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.share.bean.ForwardInfoEntity;

public class ForwardActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForwardActivity substitute = (ForwardActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the generic type, so the parser knows which
      // class to build.
      substitute.forwardInfo = serializationService.parseObject(substitute.getIntent().getStringExtra("key_common_forward_info"), new TypeWrapper<ForwardInfoEntity>(){}.getType());
    }
  }
}
