/*
 * Copies the fragment's launch arguments into its fields: "key_content_id" into cid and
 * "key_comments_num" into commentNum. The fragment must have an arguments Bundle, and this must
 * run before cid is used.
 */
package com.norberex.home.details.work.live.comments;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentsLiveQuickFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentsLiveQuickFragment substitute = (CommentsLiveQuickFragment)target;
    // A missing content id key leaves cid at 0, which is Bundle.getInt's default.
    substitute.cid = substitute.getArguments().getInt("key_content_id");
    substitute.commentNum = substitute.getArguments().getString("key_comments_num");
  }
}
