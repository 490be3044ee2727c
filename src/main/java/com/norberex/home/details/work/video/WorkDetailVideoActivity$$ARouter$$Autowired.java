/*
 * When ARouter injects WorkDetailVideoActivity, its fields are copied from the launching Intent:
 * the content id and eid as strings, a comment flag, and playback progress and duration as longs.
 */
package com.norberex.home.details.work.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkDetailVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkDetailVideoActivity substitute = (WorkDetailVideoActivity)target;
    substitute.cid = substitute.getIntent().getStringExtra("key_content_id");
    substitute.eid = substitute.getIntent().getStringExtra("key_content_eid");
    // For the boolean and long extras the field's current value is the default, so a missing key
    // keeps that value; a missing string extra becomes null.
    substitute.is_comment = substitute.getIntent().getBooleanExtra("key_is_comment", substitute.is_comment);
    substitute.progress = substitute.getIntent().getLongExtra("key_video_progress", substitute.progress);
    substitute.duration = substitute.getIntent().getLongExtra("key_video_duration", substitute.duration);
  }
}
