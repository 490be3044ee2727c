/*
 * Fills CommentsLiveFragment's cid and commentNum from its arguments Bundle when ARouter injects
 * into the fragment.
 */
package com.norberex.home.details.work.live.comments;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentsLiveFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentsLiveFragment substitute = (CommentsLiveFragment)target;
    // getArguments() must be non-null or this line throws. A missing int key gives 0, and a
    // missing string key gives null.
    substitute.cid = substitute.getArguments().getInt("key_content_id");
    substitute.commentNum = substitute.getArguments().getString("key_comments_num");
  }
}
