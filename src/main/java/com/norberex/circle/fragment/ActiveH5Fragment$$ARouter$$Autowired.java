/*
 * Copies the four route arguments of an ActiveH5Fragment out of its argument Bundle into the
 * matching public fields, after looking up the router's SerializationService. A missing string key
 * leaves null in the field, and a missing int key leaves 0.
 */
package com.norberex.circle.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActiveH5Fragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActiveH5Fragment substitute = (ActiveH5Fragment)target;
    substitute.ruleContentFromType = substitute.getArguments().getInt("rule_content_from_type");
    substitute.ruleContent = substitute.getArguments().getString("rule_content");
    substitute.topicDetailType = substitute.getArguments().getString("topic_detail_type");
    substitute.activeH5Content = substitute.getArguments().getString("active_h5_content");
  }
}
