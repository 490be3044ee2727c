/*
 * Copies the intent extras key_medal_id, key_medal_level and key_person_uid into the matching
 * MedalDetailActivity fields when ARouter injects the activity. An absent extra leaves its field
 * null, because getStringExtra returns null.
 */
package com.norberex.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MedalDetailActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MedalDetailActivity substitute = (MedalDetailActivity)target;
        substitute.medalId = substitute.getIntent().getStringExtra("key_medal_id");
        substitute.medalLevel = substitute.getIntent().getStringExtra("key_medal_level");
        substitute.personUid = substitute.getIntent().getStringExtra("key_person_uid");
    }
}
