/*
 * Copies routing arguments into a MedalListFragment: inject casts the target, looks up
 * SerializationService through ARouter into the public field, then reads the person uid string and
 * medal type int from the fragment's arguments bundle.
 */
package com.norberex.my.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MedalListFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MedalListFragment substitute = (MedalListFragment)target;
    // Keys match the @Autowired names on the fragment; per Bundle, a missing key gives null here
    // and 0 for the int below.
    substitute.personUid = substitute.getArguments().getString("key_person_uid");
    substitute.medalType = substitute.getArguments().getInt("key_medal_type");
  }
}
