/*
 * Fills a StampPictureActivity's pictureData from the intent that launched it. inject looks up
 * ARouter's SerializationService, casts the target, and parses the "key_edit_picture_data" string
 * extra into a LocalMediaEntity.
 */
package com.norberex.edit.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.LocalMediaEntity;

public class StampPictureActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast fails with ClassCastException if the target is any other object.
    StampPictureActivity substitute = (StampPictureActivity)target;
    // With no serialization service found, pictureData is left as it was instead of failing.
    if (serializationService != null) {
        substitute.pictureData = (LocalMediaEntity) serializationService.parseObject(substitute.getIntent().getStringExtra("key_edit_picture_data"), new TypeWrapper<LocalMediaEntity>(){}.getType());
    }
  }
}
