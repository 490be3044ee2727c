/*
 * Fills a CircleAllFragment's route fields from its argument bundle when inject runs:
 * "circle_detail_id" becomes circleDetailId and "key_topic_list_from_type" becomes
 * topicListFromType. It fetches the serialization service through ARouter first. The target must
 * be a CircleAllFragment whose arguments are set.
 */
package com.norberex.circle.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CircleAllFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CircleAllFragment substitute = (CircleAllFragment)target;
    substitute.circleDetailId = substitute.getArguments().getString("circle_detail_id");
    substitute.topicListFromType = substitute.getArguments().getInt("key_topic_list_from_type");
  }
}
