/*
 * Copies the topic id and topic name strings from LeaderBoardFragment's arguments bundle into its
 * fields when inject runs, after fetching the router's SerializationService; the bundle keys equal
 * the @Autowired names on those fields.
 */
package com.norberex.shop.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LeaderBoardFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LeaderBoardFragment substitute = (LeaderBoardFragment)target;
    substitute.topicId = substitute.getArguments().getString("key_shop_topic_id");
    substitute.topicName = substitute.getArguments().getString("key_shop_topic_name");
  }
}
