/*
 * Injects the routed extras into EditDynamicActivity. String and Parcelable fields are overwritten
 * even when their extra is absent, which leaves them null, while primitives fall back to their
 * current value. The two JSON-typed fields are parsed through a SerializationService fetched from
 * the router on each call, and are left untouched when no such service exists.
 */
package com.norberex.edit.activity;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basebean.RespPos;

import java.util.List;
import java.util.Map;

/**
 * Fills EditDynamicActivity fields from its Intent; missing extras leave the current values in
 * place. Lists and maps arrive as JSON strings (withObject), the product as a Parcelable.
 */
public class EditDynamicActivity$$ARouter$$Autowired implements ISyringe {
  /**
   * Looked up again on every inject; null when the router has no serialization service.
   */
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditDynamicActivity substitute = (EditDynamicActivity)target;
    substitute.activityId = substitute.getIntent().getStringExtra("key_send_dynamic_topic_activity_id");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic List<LocalMedia> type, so the parser
      // can build typed elements.
      substitute.pictureList = serializationService.parseObject(substitute.getIntent().getStringExtra("key_edit_picture_list"), new TypeWrapper<List<LocalMedia>>(){}.getType());
    }
    substitute.productData = substitute.getIntent().getParcelableExtra("key_edit_dynamic_product_data");
    substitute.isClockIn = substitute.getIntent().getBooleanExtra("key_edit_is_clock_in", substitute.isClockIn);
    substitute.testClockId = substitute.getIntent().getStringExtra("key_edit_test_clock_id");
    substitute.circleName = substitute.getIntent().getStringExtra("key_send_dynamic_circle_name");
    substitute.activityName = substitute.getIntent().getStringExtra("key_send_dynamic_topic_activity");
    substitute.fromType = substitute.getIntent().getIntExtra("key_send_dynamic_from_type", substitute.fromType);
    substitute.showTopic = substitute.getIntent().getBooleanExtra("key_edit_publish_comments_show_topic", substitute.showTopic);
    if (null != serializationService) {
      // A map of string keys to lists of RespPos, the same shape the activity later passes to the
      // presenter as shop positions.
      substitute.stampPositions = serializationService.parseObject(substitute.getIntent().getStringExtra("key_edit_picture_stamp_position"), new TypeWrapper<Map<String, List<RespPos>>>(){}.getType());
    }
    substitute.dynamicTips = substitute.getIntent().getStringExtra("key_edit_dynamic_tips");
    substitute.hasLottery = substitute.getIntent().getBooleanExtra("key_product_has_lottery", substitute.hasLottery);
    substitute.circleId = substitute.getIntent().getStringExtra("key_send_dynamic_circle_id");
  }
}
