/*
 * Copies the extras of the launching Intent into the matching fields of a MyGenerateActivity when
 * inject is called with that activity. Integer fields keep their current value when their key is
 * absent, while string fields become null. rankList is the one value parsed from a string, through
 * an ARouter SerializationService, so it is only set when such a service can be found.
 */
package com.norberex.my.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespRankProducts;

import java.util.ArrayList;

public class MyGenerateActivity$$ARouter$$Autowired implements ISyringe {
  /**
   * Looked up again on every inject call; stays null when ARouter returns no SerializationService,
   * and then rankList is left as it was.
   */
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a MyGenerateActivity.
    MyGenerateActivity substitute = (MyGenerateActivity)target;
    // getIntExtra is given the field's current value as its default, so a missing key leaves
    // fromType unchanged; the getStringExtra calls below have no default and write null for a
    // missing key.
    substitute.fromType = substitute.getIntent().getIntExtra("key_from_type", substitute.fromType);
    substitute.shareUrl = substitute.getIntent().getStringExtra("key_share_url");
    substitute.shareHeight = substitute.getIntent().getIntExtra("key_share_height", substitute.shareHeight);
    substitute.isPoster = substitute.getIntent().getIntExtra("key_share_is_poster", substitute.isPoster);
    substitute.shareTitle = substitute.getIntent().getStringExtra("key_share_title");
    substitute.specialDesc = substitute.getIntent().getStringExtra("key_special_desc");
    substitute.backgroundColor = substitute.getIntent().getStringExtra("key_color_background");
    substitute.titleColor = substitute.getIntent().getStringExtra("key_color_title");
    substitute.descColor = substitute.getIntent().getStringExtra("key_color_desc");
    substitute.activityId = substitute.getIntent().getIntExtra("key_activity_id", substitute.activityId);
    substitute.productId = substitute.getIntent().getIntExtra("key_product_id", substitute.productId);
    substitute.coverPath = substitute.getIntent().getStringExtra("key_cover_path");
    substitute.personName = substitute.getIntent().getStringExtra("key_person_name");
    substitute.avatarPath = substitute.getIntent().getStringExtra("key_avatar_path");
    substitute.myDesc = substitute.getIntent().getStringExtra("key_my_desc");
    substitute.personDesc = substitute.getIntent().getStringExtra("key_person_desc");
    substitute.personType = substitute.getIntent().getIntExtra("key_person_type", substitute.personType);
    substitute.userJoinCounts = substitute.getIntent().getStringExtra("key_user_join_counts");
    substitute.codeUrl = substitute.getIntent().getStringExtra("key_code_url");
    substitute.codeContent = substitute.getIntent().getStringExtra("key_code_content");
    substitute.copyContent = substitute.getIntent().getStringExtra("key_copy_content");
    substitute.inviteImg = substitute.getIntent().getStringExtra("key_invite_img");
    substitute.bottomDesc = substitute.getIntent().getStringExtra("key_bottom_desc");
    substitute.title = substitute.getIntent().getStringExtra("key_title");
    substitute.desc = substitute.getIntent().getStringExtra("key_desc");
    substitute.buttonContent = substitute.getIntent().getStringExtra("key_button_content");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type
      // ArrayList<RespRankProducts>, so the service can build the list with the right element type
      // rather than a raw list.
      substitute.rankList = serializationService.parseObject(substitute.getIntent().getStringExtra("key_rank_list"), new TypeWrapper<ArrayList<RespRankProducts>>(){}.getType());
    }
    substitute.rankName = substitute.getIntent().getStringExtra("key_rank_name");
    substitute.rankPhoto = substitute.getIntent().getStringExtra("key_rank_photo");
    substitute.rankDesc = substitute.getIntent().getStringExtra("key_rank_desc");
  }
}
