/*
 * When ARouter injects UserHomeActivity, this copies five launch extras into its fields and looks
 * up the router's SerializationService. The int and boolean fields pass their own current value as
 * the default. A missing extra therefore leaves the field's initial value in place. personUid
 * becomes null when its extra is missing.
 */
package com.norberex.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserHomeActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserHomeActivity substitute = (UserHomeActivity)target;
    substitute.personUid = substitute.getIntent().getStringExtra("key_person_uid");
    // For example, if key_follow_source is absent, followSource keeps whatever value the activity
    // gave it.
    substitute.followSource = substitute.getIntent().getIntExtra("key_follow_source", substitute.followSource);
    substitute.selectType = substitute.getIntent().getIntExtra("key_select_type", substitute.selectType);
    substitute.selectTypeFlag = substitute.getIntent().getBooleanExtra("key_boolean_select_type", substitute.selectTypeFlag);
    substitute.homeRefresh = substitute.getIntent().getBooleanExtra("key_boolean_home_refresh", substitute.homeRefresh);
  }
}
