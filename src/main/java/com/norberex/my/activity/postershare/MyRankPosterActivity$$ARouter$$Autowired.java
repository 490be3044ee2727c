/*
 * Copies the launch Intent extras of a MyRankPosterActivity into its fields, using the key names
 * that its @Autowired fields declare. Each call first looks up ARouter's SerializationService.
 * That service is needed only for the rank list, which arrives as a string and is parsed into an
 * ArrayList of RespRankProducts.
 */
package com.norberex.my.activity.postershare;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespRankProducts;

import java.util.ArrayList;

public class MyRankPosterActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyRankPosterActivity substitute = (MyRankPosterActivity)target;
    // A missing int extra falls back to the field's current value, so fromType keeps 0 unless it
    // was set beforehand; missing string extras become null.
    substitute.fromType = substitute.getIntent().getIntExtra("key_from_type", substitute.fromType);
    substitute.activityId = substitute.getIntent().getStringExtra("key_activity_id");
    substitute.coverPath = substitute.getIntent().getStringExtra("key_cover_path");
    // With no SerializationService registered, rankList is left untouched, and fillRankContent
    // then skips the whole rank poster.
    if (null != serializationService) {
      substitute.rankList = serializationService.<ArrayList<RespRankProducts>>parseObject(substitute.getIntent().getStringExtra("key_rank_list"), new TypeWrapper<ArrayList<RespRankProducts>>(){}.getType());
    }
    substitute.rankName = substitute.getIntent().getStringExtra("key_rank_name");
    substitute.rankPhoto = substitute.getIntent().getStringExtra("key_rank_photo");
    substitute.rankDesc = substitute.getIntent().getStringExtra("key_rank_desc");
  }
}
