/*
 * Injector for AllRankListActivity. inject looks up ARouter's SerializationService and copies the
 * "topic_detail_id" string extra into topicDetailId, which stays null when the intent lacks it.
 */
package com.norberex.circle.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllRankListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllRankListActivity substitute = (AllRankListActivity)target;
    substitute.topicDetailId = substitute.getIntent().getStringExtra("topic_detail_id");
  }
}
