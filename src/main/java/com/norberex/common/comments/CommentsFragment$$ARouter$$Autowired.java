/*
 * Copies the routing arguments of a CommentsFragment into its fields. inject looks up a
 * SerializationService through ARouter, casts the target, and reads four keys from the fragment's
 * arguments Bundle.
 */
package com.norberex.common.comments;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommentsFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentsFragment substitute = (CommentsFragment)target;
    // getArguments() must be non-null when inject runs. Bundle.getInt returns 0 when
    // key_content_id is absent, and lazyLoad treats 0 as having no content to load.
    substitute.contentId = substitute.getArguments().getInt("key_content_id");
    substitute.commentsNum = substitute.getArguments().getString("key_comments_num");
    substitute.commentType = substitute.getArguments().getString("key_type");
    substitute.productId = substitute.getArguments().getString("key_product_id");
  }
}
