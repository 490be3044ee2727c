/*
 * Fills the fields of WorkDetailArticleActivity from the extras of the Intent that started it: the
 * content id, the eid and the comment flag.
 */
package com.norberex.home.details.work.acticle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkDetailArticleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkDetailArticleActivity substitute = (WorkDetailArticleActivity)target;
    substitute.cid = substitute.getIntent().getStringExtra("key_content_id");
    substitute.eid = substitute.getIntent().getStringExtra("key_content_eid");
    // If the Intent has no key_is_comment extra, the activity's current is_comment value is kept
    // as the default.
    substitute.is_comment = substitute.getIntent().getBooleanExtra("key_is_comment", substitute.is_comment);
  }
}
