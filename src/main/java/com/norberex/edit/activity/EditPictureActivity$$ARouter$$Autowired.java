/*
 * Fills an EditPictureActivity's fields from its launching Intent. Ints and booleans are read
 * directly and keep the field's current value when the extra is absent. The media list and the
 * stamp-position map arrive as JSON strings, and the serialization service parses them after each
 * inject call looks it up.
 */
package com.norberex.edit.activity;

import android.util.ArrayMap;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basebean.RespPos;

import java.util.ArrayList;
import java.util.List;

public class EditPictureActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditPictureActivity substitute = (EditPictureActivity)target;
    substitute.position = substitute.getIntent().getIntExtra("key_edit_picture_position", substitute.position);
    if (null != serializationService) {
      // Without a serialization service, both object fields keep their previous values. The
      // anonymous TypeWrapper subclass keeps the generic type, so the parser builds
      // List<LocalMedia> rather than a raw list.
      substitute.mediaList = serializationService.parseObject(substitute.getIntent().getStringExtra("key_edit_picture_list"), new TypeWrapper<List<LocalMedia>>(){}.getType());
    }
    if (null != serializationService) {
      substitute.stampPositions = serializationService.parseObject(substitute.getIntent().getStringExtra("key_edit_picture_stamp_position"), new TypeWrapper<ArrayMap<String, ArrayList<RespPos>>>(){}.getType());
    }
    substitute.onlyEdit = substitute.getIntent().getBooleanExtra("key_only_edit_picture", substitute.onlyEdit);
    substitute.fromEdit = substitute.getIntent().getIntExtra("key_edit_picture_from_edit", substitute.fromEdit);
  }
}
