/*
 * When ARouter injects the fragment, copies the navigation extras from its arguments Bundle into
 * its @Autowired fields. Keys match the annotation names, so the id arrives under topic_detail_id
 * and the type under key_circle_active_type.
 */
package com.norberex.circle.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RankingGetListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RankingGetListFragment substitute = (RankingGetListFragment)target;
    // getArguments() is dereferenced directly, so the fragment needs an arguments Bundle. A
    // missing string key sets the field to null, and a missing act_status gives 0.
    substitute.topic_id = substitute.getArguments().getString("topic_detail_id");
    substitute.active_title = substitute.getArguments().getString("active_title");
    substitute.active_detail_img = substitute.getArguments().getString("active_detail_img");
    substitute.act_status = substitute.getArguments().getInt("act_status");
    substitute.type = substitute.getArguments().getString("key_circle_active_type");
  }
}
