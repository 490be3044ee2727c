/*
 * Generated ARouter injector: when inject is called with a PublicTestRankFragment, it copies that
 * fragment's topic_detail_id argument into its topicDetailId field.
 */
package com.norberex.circle.fragment.testRank;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PublicTestRankFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublicTestRankFragment substitute = (PublicTestRankFragment)target;
    substitute.topicDetailId = substitute.getArguments().getString("topic_detail_id");
  }
}
