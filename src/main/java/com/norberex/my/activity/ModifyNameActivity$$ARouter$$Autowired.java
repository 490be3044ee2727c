/*
 * Fills ModifyNameActivity's nickName and changeNameType from the intent when ARouter injects it.
 * A missing key_change_name_type extra keeps the field's current value, so the unset int stays 0
 * and the screen edits the shop name, not the nickname.
 */
package com.norberex.my.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyNameActivity$$ARouter$$Autowired implements ISyringe {

    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ModifyNameActivity substitute = (ModifyNameActivity)target;
        substitute.nickName = substitute.getIntent().getStringExtra("key_nick_name");
        substitute.changeNameType = substitute.getIntent().getIntExtra("key_change_name_type", substitute.changeNameType);
    }
}
