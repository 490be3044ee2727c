/*
 * Fills a RecommendVideoActivity's contentId and contentEid from the launch intent's
 * "key_content_id" and "key_content_eid" string extras, after first fetching the
 * SerializationService through ARouter; an absent extra leaves its field null.
 */
package com.norberex.home.flow.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecommendVideoActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RecommendVideoActivity substitute = (RecommendVideoActivity)target;
        substitute.contentId = substitute.getIntent().getStringExtra("key_content_id");
        substitute.contentEid = substitute.getIntent().getStringExtra("key_content_eid");
    }
}
