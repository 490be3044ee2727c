/*
 * Copies the fragment's arguments Bundle into the matching fields of a BoardShopListFragment,
 * using the same keys as its @Autowired annotations. The target must be a BoardShopListFragment
 * with arguments already set, or the cast or getArguments() call fails. Missing int keys read as 0
 * and missing string keys as null, following Bundle defaults. posterList arrives as serialized
 * text and is rebuilt through ARouter's SerializationService.
 */
package com.norberex.shop.fragment;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespRankProducts;

import java.util.ArrayList;

public class BoardShopListFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on each injection; if none is registered, posterList is left
    // unchanged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BoardShopListFragment substitute = (BoardShopListFragment)target;
    substitute.fromType = substitute.getArguments().getInt("key_product_list_from_type");
    substitute.featureType = substitute.getArguments().getInt("KEY_PRODUCT_LIST_FROM_TYPE_TESHU");
    substitute.ranksId = substitute.getArguments().getString("key_product_list_ranks_id");
    substitute.orderType = substitute.getArguments().getString("key_product_list_order_type");
    substitute.keyWord = substitute.getArguments().getString("key_product_list_key_word");
    substitute.activityId = substitute.getArguments().getString("key_product_list_activity_id");
    substitute.personUid = substitute.getArguments().getString("key_person_uid");
    substitute.contentId = substitute.getArguments().getString("key_content_id");
    substitute.mineType = substitute.getArguments().getString("key_product_list_mine_type");
    // The same "key_shop_topic_name" value fills both topicLabel and topicName.
    substitute.topicLabel = substitute.getArguments().getString("key_shop_topic_name");
    substitute.topicTitle = substitute.getArguments().getString("key_shop_topic_title");
    substitute.rankDesc = substitute.getArguments().getString("KEY_RANK_INFO_DESC");
    substitute.rankPhoto = substitute.getArguments().getString("key_shop_topic_photo");
    // A missing key gives 0, which overwrites the field's initial value of 0 with the same number.
    substitute.tabId = substitute.getArguments().getInt("key_home_find_tab_id");
    substitute.rankInfoType = substitute.getArguments().getInt("key_home_find_rank_info_type");
    substitute.rankId = substitute.getArguments().getInt("key_home_find_rank_id");
    substitute.topicId = substitute.getArguments().getString("key_shop_topic_id");
    substitute.topicName = substitute.getArguments().getString("key_shop_topic_name");
    substitute.topicRankType = substitute.getArguments().getString("KEY_SHOP_TOPIC_RANK_TYPE");
    substitute.productId = substitute.getArguments().getString("key_shop_product_id");
    substitute.searchKey = substitute.getArguments().getString("key_shop_search_key");
    if (null != serializationService) {
      // TypeWrapper keeps the generic type, so the JSON is rebuilt as an ArrayList of
      // RespRankProducts and not as a raw list.
      substitute.posterList = serializationService.parseObject(substitute.getArguments().getString("key_shop_poster_key"), new TypeWrapper<ArrayList<RespRankProducts>>(){}.getType());
    }
  }
}
