/*
 * Copies route arguments into a HotRankFragment. inject casts the target, reads the
 * topic_detail_id string and the act_status int from its arguments Bundle, and assigns them to the
 * matching fields, so the fragment must carry arguments.
 */
package com.norberex.circle.fragment.hotrank;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HotRankFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HotRankFragment substitute = (HotRankFragment)target;
    substitute.topicDetailId = substitute.getArguments().getString("topic_detail_id");
    substitute.actStatus = substitute.getArguments().getInt("act_status");
  }
}
