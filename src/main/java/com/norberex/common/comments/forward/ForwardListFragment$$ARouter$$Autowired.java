/*
 * Lets ARouter fill ForwardListFragment's contentId from the fragment's arguments bundle under the
 * key "key_content_id". The fragment asks for this by returning true from needArouterInject.
 */
package com.norberex.common.comments.forward;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForwardListFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForwardListFragment substitute = (ForwardListFragment)target;
    // getArguments must be non-null here, and if the key is absent contentId becomes null.
    substitute.contentId = substitute.getArguments().getString("key_content_id");
  }
}
