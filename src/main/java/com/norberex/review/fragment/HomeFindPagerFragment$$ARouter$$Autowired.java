/*
 * Reads the fragment's tab id from its arguments Bundle under the key key_home_find_tab_id, after
 * fetching the serialization service from ARouter; the target must already have arguments set, and
 * a missing key yields 0.
 */
package com.norberex.review.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeFindPagerFragment$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        // Looked up on every inject call and stored in a field; nothing in this method reads it.
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        HomeFindPagerFragment substitute = (HomeFindPagerFragment)target;
        substitute.tabId = substitute.getArguments().getInt("key_home_find_tab_id");
    }
}
