/*
 * Fills a TopicManagerListActivity from its launching Intent: looks up the router's
 * SerializationService, then copies the "key_shop_topic_id" string extra into topicId, which is
 * null when the extra is absent.
 */
package com.norberex.shop.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicManagerListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicManagerListActivity substitute = (TopicManagerListActivity)target;
    substitute.topicId = substitute.getIntent().getStringExtra("key_shop_topic_id");
  }
}
