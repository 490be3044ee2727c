/*
 * When ARouter injects the person center screen, fills four of its fields from the launch intent.
 * Each getIntExtra or getBooleanExtra call uses the field's current value as its default, so a
 * missing extra leaves that field as it was initialised. The target must be a
 * PersonCenterOtherActivity, or the cast throws ClassCastException.
 */
package com.norberex.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonCenterOtherActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonCenterOtherActivity substitute = (PersonCenterOtherActivity)target;
    substitute.uid = substitute.getIntent().getIntExtra("key_person_uid", substitute.uid);
    substitute.resource = substitute.getIntent().getIntExtra("key_follow_source", substitute.resource);
    substitute.selectType = substitute.getIntent().getIntExtra("key_select_type", substitute.selectType);
    substitute.booleanSelectType = substitute.getIntent().getBooleanExtra("key_boolean_select_type", substitute.booleanSelectType);
  }
}
