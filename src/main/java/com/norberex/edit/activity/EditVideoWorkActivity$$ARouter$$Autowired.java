/*
 * Fills an EditVideoWorkActivity's fields from its launching Intent. The picture list arrives as a
 * JSON string and is parsed by the serialization service; it stays unchanged if no service is
 * found. The draft flag and the update position are read directly, with the fields' current values
 * as defaults.
 */
package com.norberex.edit.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class EditVideoWorkActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditVideoWorkActivity substitute = (EditVideoWorkActivity)target;
    if (null != serializationService) {
      substitute.pictureList = serializationService.parseObject(substitute.getIntent().getStringExtra("key_edit_picture_list"), new TypeWrapper<List<LocalMedia>>(){}.getType());
    }
    substitute.submitFromDraft = substitute.getIntent().getBooleanExtra("key_edit_submit_from_draft", substitute.submitFromDraft);
    substitute.updatePosition = substitute.getIntent().getIntExtra("key_update_position", substitute.updatePosition);
  }
}
