/*
 * Copies the list type and topic id arguments of an ActivityUserFragment from its argument Bundle
 * into its fields, after fetching the router's SerializationService. A missing type key yields 0,
 * which matches neither of the list modes the fragment loads.
 */
package com.norberex.circle.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActivityUserFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActivityUserFragment substitute = (ActivityUserFragment)target;
    substitute.activityUserType = substitute.getArguments().getInt("key_activity_user_type");
    substitute.topicDetailId = substitute.getArguments().getString("topic_detail_id");
  }
}
