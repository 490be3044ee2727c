/*
 * Copies launch extras from the target activity's Intent into its fields. String extras become
 * null when absent, while the boolean and long extras fall back to the field's current value. The
 * router's serialization service is fetched on every inject call but is not read here.
 */
package com.norberex.home.content.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkDetailVideoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a WorkDetailVideoActivity.
    WorkDetailVideoActivity substitute = (WorkDetailVideoActivity)target;
    substitute.contentId = substitute.getIntent().getStringExtra("key_content_id");
    substitute.contentEid = substitute.getIntent().getStringExtra("key_content_eid");
    substitute.showComments = substitute.getIntent().getBooleanExtra("key_is_comment", substitute.showComments);
    substitute.videoProgress = substitute.getIntent().getLongExtra("key_video_progress", substitute.videoProgress);
    substitute.videoDuration = substitute.getIntent().getLongExtra("key_video_duration", substitute.videoDuration);
    substitute.personalId = substitute.getIntent().getStringExtra("key_personal_id");
  }
}
