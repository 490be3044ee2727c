/*
 * Copies the key_navigation_path string and the key_navigation_bundle Bundle extras of a
 * PerLoginActivity's intent into its fields; the bundle is read as a Parcelable and cast, and each
 * field stays null when its extra is absent.
 */
package com.norberex.login.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PerLoginActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PerLoginActivity substitute = (PerLoginActivity)target;
    substitute.navigationPath = substitute.getIntent().getStringExtra("key_navigation_path");
    substitute.navigationBundle = (Bundle) substitute.getIntent().getParcelableExtra("key_navigation_bundle");
  }
}
