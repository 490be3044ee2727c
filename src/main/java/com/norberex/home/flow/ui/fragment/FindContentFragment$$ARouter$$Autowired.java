/*
 * Sets a FindContentFragment's tabType from the "KEY_TAB_TYPE" int in its arguments, after first
 * fetching the SerializationService through ARouter; an absent key gives the Bundle default of 0.
 */
package com.norberex.home.flow.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FindContentFragment$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FindContentFragment substitute = (FindContentFragment)target;
        substitute.tabType = substitute.getArguments().getInt("KEY_TAB_TYPE");
    }
}
