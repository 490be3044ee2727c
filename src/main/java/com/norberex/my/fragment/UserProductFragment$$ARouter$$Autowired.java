/*
 * Copies the int stored under "key_person_uid" in the fragment's argument bundle into its uid
 * field when ARouter injects the fragment, and also looks up a SerializationService through
 * ARouter. The fragment must have arguments set before inject runs.
 */
package com.norberex.my.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserProductFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserProductFragment substitute = (UserProductFragment)target;
    substitute.uid = substitute.getArguments().getInt("key_person_uid");
  }
}
