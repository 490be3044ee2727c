/*
 * Fills DraftDoubleDialogActivity.draftData from its launching intent. inject looks up ARouter's
 * SerializationService on each call. When a service is registered, it parses the
 * 'key_edit_draft_data' string extra into a WorksDraftBean; with no service the field is left
 * untouched.
 */
package com.norberex.common.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.WorksDraftBean;

public class DraftDoubleDialogActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DraftDoubleDialogActivity substitute = (DraftDoubleDialogActivity)target;
    if (serializationService != null) {
      substitute.draftData = (WorksDraftBean) serializationService.parseObject(substitute.getIntent().getStringExtra("key_edit_draft_data"), new TypeWrapper<WorksDraftBean>(){}.getType());
    }
  }
}
