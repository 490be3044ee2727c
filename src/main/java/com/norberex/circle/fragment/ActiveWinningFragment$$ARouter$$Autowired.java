/*
 * Copies the winner list text, topic id and winner content arguments of an ActiveWinningFragment
 * from its argument Bundle into its fields, after fetching the router's SerializationService. A
 * missing winner content key replaces the field's empty default with null.
 */
package com.norberex.circle.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ActiveWinningFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActiveWinningFragment substitute = (ActiveWinningFragment)target;
    substitute.winningUser = substitute.getArguments().getString("winning_user");
    substitute.topicDetailId = substitute.getArguments().getString("topic_detail_id");
    substitute.winnerContent = substitute.getArguments().getString("key_active_winner_content");
  }
}
