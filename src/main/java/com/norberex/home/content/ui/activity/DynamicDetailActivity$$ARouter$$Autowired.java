/*
 * Copies intent extras into a DynamicDetailActivity's routed fields when ARouter calls inject with
 * that activity as the target. String extras become null when the key is absent. Boolean and int
 * extras fall back to the field's current value. A SerializationService is looked up first, though
 * inject itself reads no extra through it.
 */
package com.norberex.home.content.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DynamicDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DynamicDetailActivity substitute = (DynamicDetailActivity)target;
    substitute.contentId = substitute.getIntent().getStringExtra("key_content_id");
    substitute.fromType = substitute.getIntent().getStringExtra("key_from_type");
    substitute.fromUid = substitute.getIntent().getStringExtra("key_from_uid");
    // Passing the field as the default keeps whatever value the activity already held when the
    // extra is missing.
    substitute.isForward = substitute.getIntent().getBooleanExtra("key_is_forward", substitute.isForward);
    substitute.isComment = substitute.getIntent().getBooleanExtra("key_is_comment", substitute.isComment);
    substitute.voteCommentId = substitute.getIntent().getStringExtra("key_vote_comment_id");
    substitute.voteAnonymousCheck = substitute.getIntent().getIntExtra("key_vote_anonymous_check", substitute.voteAnonymousCheck);
  }
}
