/*
 * Fills a RecommendWorksActivity's contentId from the launch intent's "key_content_id" string
 * extra, after first fetching the SerializationService through ARouter; the cast means the target
 * must be that activity.
 */
package com.norberex.home.flow.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecommendWorksActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RecommendWorksActivity substitute = (RecommendWorksActivity)target;
        substitute.contentId = substitute.getIntent().getStringExtra("key_content_id");
    }
}
