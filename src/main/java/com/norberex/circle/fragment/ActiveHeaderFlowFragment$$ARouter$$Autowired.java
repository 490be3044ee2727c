/*
 * Fills ActiveHeaderFlowFragment's ten argument fields from its argument Bundle, after looking up
 * the router's SerializationService. productId and productIdExtra both read key_product_id, so
 * they always hold the same value. An absent string key gives null, an absent int key gives 0 and
 * an absent boolean key gives false, and the header then treats false flags as the default sort.
 */
package com.norberex.circle.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActiveHeaderFlowFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActiveHeaderFlowFragment substitute = (ActiveHeaderFlowFragment)target;
    substitute.cateId = substitute.getArguments().getString("key_cateId_id");
    substitute.productId = substitute.getArguments().getString("key_product_id");
    substitute.type = substitute.getArguments().getInt("key_type");
    substitute.focusFrom = substitute.getArguments().getInt("key_focus_from");
    substitute.productIdExtra = substitute.getArguments().getString("key_product_id");
    substitute.shopTopicGradCouch = substitute.getArguments().getBoolean("key_shop_topic_grad_couch");
    substitute.taskType = substitute.getArguments().getString("key_task_type");
    substitute.shopTopicUnread = substitute.getArguments().getBoolean("key_shop_topic_unread");
    substitute.allContentCount = substitute.getArguments().getString("all_content_count");
    substitute.topicDetailType = substitute.getArguments().getInt("topic_detail_type");
  }
}
