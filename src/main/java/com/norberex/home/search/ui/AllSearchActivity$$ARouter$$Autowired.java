/*
 * Fills an AllSearchActivity's searchType, searchResult and searchCategory from the extras of its
 * launching intent, after fetching the router's SerializationService into a public field.
 */
package com.norberex.home.search.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllSearchActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AllSearchActivity substitute = (AllSearchActivity) target;
        // A missing type extra leaves searchType at its current value, which is 0 for a new
        // instance. Missing string extras set the fields to null.
        substitute.searchType = substitute.getIntent().getIntExtra("key_home_search_type", substitute.searchType);
        substitute.searchResult = substitute.getIntent().getStringExtra("key_home_search_result");
        substitute.searchCategory = substitute.getIntent().getStringExtra("key_home_search_category");
    }
}
