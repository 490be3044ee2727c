/*
 * Copies launch extras into the fields of a PublishCommentsActivity, one intent key per field.
 * Boolean and int extras fall back to the field's current value, so a missing key keeps the
 * default. The three string extras are assigned directly and become null when absent. The
 * equipment object arrives as a JSON string and is decoded only when ARouter supplies a
 * serialization service.
 */
package com.norberex.edit.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.EquipmentBo;

public class PublishCommentsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PublishCommentsActivity substitute = (PublishCommentsActivity)target;
    substitute.isModify = substitute.getIntent().getBooleanExtra("key_edit_publish_comments_modify", substitute.isModify);
    substitute.reviewId = substitute.getIntent().getIntExtra("key_edit_publish_comments_modify_review_id", substitute.reviewId);
    substitute.talkType = substitute.getIntent().getIntExtra("key_edit_publish_comments_talk", substitute.talkType);
    // isTalk is read from the same key as talkType, so both end up holding the same int whenever
    // that extra is present.
    substitute.isTalk = substitute.getIntent().getIntExtra("key_edit_publish_comments_talk", substitute.isTalk);
    substitute.hasLottery = substitute.getIntent().getBooleanExtra("key_product_has_lottery", substitute.hasLottery);
    // getStringExtra returns null for a missing key, which overwrites any value the field held.
    substitute.activityId = substitute.getIntent().getStringExtra("key_send_dynamic_topic_activity_id");
    substitute.activityProductId = substitute.getIntent().getStringExtra("key_activity_product_id");
    substitute.homeProductId = substitute.getIntent().getStringExtra("key_home_publish_comments_product_id");
    substitute.platform = substitute.getIntent().getIntExtra("key_home_publish_comments_platform", substitute.platform);
    if (null != serializationService) {
      // Parsed as an EquipmentBo; with no service available, the field is left as it was.
      substitute.equipment = serializationService.parseObject(substitute.getIntent().getStringExtra("key_home_publish_comments_equipment"), new TypeWrapper<EquipmentBo>(){}.getType());
    }
    substitute.circleId = substitute.getIntent().getIntExtra("key_send_dynamic_circle_id", substitute.circleId);
    substitute.showTopic = substitute.getIntent().getBooleanExtra("key_edit_publish_comments_show_topic", substitute.showTopic);
    substitute.showAct = substitute.getIntent().getBooleanExtra("key_edit_publish_comments_show_act", substitute.showAct);
    substitute.showDesc = substitute.getIntent().getBooleanExtra("key_edit_publish_comments_show_desc", substitute.showDesc);
    substitute.isHave = substitute.getIntent().getIntExtra("key_edit_publish_comments_is_have", substitute.isHave);
    substitute.addEquipment = substitute.getIntent().getBooleanExtra("key_edit_publish_comments_add_e", substitute.addEquipment);
    substitute.addEquipmentLater = substitute.getIntent().getBooleanExtra("key_edit_publish_comments_add_e_l", substitute.addEquipmentLater);
    substitute.useCache = substitute.getIntent().getBooleanExtra("key_edit_publish_comments_use_cache", substitute.useCache);
  }
}
