/*
 * Copies launch extras into a FilterPictureActivity: the media entity arrives as a JSON string
 * decoded through ARouter's serialization service, and the show-filter flag arrives as a boolean
 * extra.
 */
package com.norberex.edit.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.LocalMediaEntity;

public class FilterPictureActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // When no serialization service is registered this is null, so mediaEntity keeps its previous
    // value, and initData then closes the screen if that value is null.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FilterPictureActivity substitute = (FilterPictureActivity)target;
    if (null != serializationService) {
      substitute.mediaEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("key_edit_picture_data"), new TypeWrapper<LocalMediaEntity>(){}.getType());
    }
    substitute.showFilter = substitute.getIntent().getBooleanExtra("key_filter_picture_show", substitute.showFilter);
  }
}
