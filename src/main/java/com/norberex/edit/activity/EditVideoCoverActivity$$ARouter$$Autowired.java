/*
 * Reads the JSON string extra stored under key_home_edit_video_cover from the target activity's
 * intent and parses it into a LocalMediaEntity for the activity's videoEntity field, using the
 * SerializationService obtained through ARouter.
 */
package com.norberex.edit.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.LocalMediaEntity;

public class EditVideoCoverActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditVideoCoverActivity substitute = (EditVideoCoverActivity)target;
    // Without a serialization service the field keeps its current value, and the activity's
    // initData closes the page when that value is null.
    if (null != serializationService) {
      substitute.videoEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("key_home_edit_video_cover"), new TypeWrapper<LocalMediaEntity>(){}.getType());
    }
  }
}
