/*
 * Fills a WorkDetailArticleActivity's fields from its launching Intent extras, one key per field.
 * isCommentRequested keeps its current value when "key_is_comment" is missing, while the three
 * string fields become null for any missing key. The SerializationService is looked up first and
 * stored on this object.
 */
package com.norberex.home.content.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkDetailArticleActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkDetailArticleActivity substitute = (WorkDetailArticleActivity)target;
    substitute.contentId = substitute.getIntent().getStringExtra("key_content_id");
    substitute.contentEid = substitute.getIntent().getStringExtra("key_content_eid");
    substitute.isCommentRequested = substitute.getIntent().getBooleanExtra("key_is_comment", substitute.isCommentRequested);
    substitute.personalId = substitute.getIntent().getStringExtra("key_personal_id");
  }
}
