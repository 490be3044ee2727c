/*
 * Copies the launch Intent extras of a MySpecialPosterActivity into its fields, using the key
 * names its @Autowired fields declare: the page URL, share flags, colours, QR code URL and
 * captions. Every value is a plain string or int read straight from the Intent, so missing string
 * extras become null.
 */
package com.norberex.my.activity.postershare;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MySpecialPosterActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MySpecialPosterActivity substitute = (MySpecialPosterActivity)target;
    substitute.fromType = substitute.getIntent().getIntExtra("key_from_type", substitute.fromType);
    substitute.activityId = substitute.getIntent().getStringExtra("key_activity_id");
    substitute.coverPath = substitute.getIntent().getStringExtra("key_cover_path");
    substitute.shareUrl = substitute.getIntent().getStringExtra("key_share_url");
    // Both int extras fall back to the field's current value, so a missing key_share_is_poster
    // leaves sharePoster at 0, which hides the poster button.
    substitute.shareHeight = substitute.getIntent().getIntExtra("key_share_height", substitute.shareHeight);
    substitute.sharePoster = substitute.getIntent().getIntExtra("key_share_is_poster", substitute.sharePoster);
    substitute.shareTitle = substitute.getIntent().getStringExtra("key_share_title");
    substitute.specialDesc = substitute.getIntent().getStringExtra("key_special_desc");
    // The colour extras stay raw strings here and are parsed only when setupH5Page builds the
    // poster.
    substitute.colorBackground = substitute.getIntent().getStringExtra("key_color_background");
    substitute.colorTitle = substitute.getIntent().getStringExtra("key_color_title");
    substitute.colorDesc = substitute.getIntent().getStringExtra("key_color_desc");
    substitute.codeUrl = substitute.getIntent().getStringExtra("key_code_url");
    substitute.bottomDesc = substitute.getIntent().getStringExtra("key_bottom_desc");
  }
}
