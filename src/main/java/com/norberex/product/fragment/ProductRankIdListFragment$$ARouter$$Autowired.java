/*
 * Copies the nine routing arguments of ProductRankIdListFragment into its fields: rank type,
 * description, tab id, rank info type, rank id and the four topic strings. ProductRankIdFragment
 * supplies these keys when it builds each page, and the fragment must already have an arguments
 * Bundle.
 */
package com.norberex.product.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductRankIdListFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductRankIdListFragment substitute = (ProductRankIdListFragment)target;
    // Missing int keys read as 0 and missing string keys read as null. For example, a page built
    // without a desc gets a null rankDesc, and initView then sets that null on info_text.
    substitute.rankType = substitute.getArguments().getInt("key_rank_type");
    substitute.rankDesc = substitute.getArguments().getString("KEY_RANK_INFO_DESC");
    substitute.tabId = substitute.getArguments().getInt("key_home_find_tab_id");
    substitute.rankInfoType = substitute.getArguments().getInt("key_home_find_rank_info_type");
    substitute.rankId = substitute.getArguments().getInt("key_home_find_rank_id");
    substitute.topicId = substitute.getArguments().getString("key_shop_topic_id");
    substitute.topicName = substitute.getArguments().getString("key_shop_topic_name");
    substitute.topicTitle = substitute.getArguments().getString("key_shop_topic_title");
    substitute.topicPhoto = substitute.getArguments().getString("key_shop_topic_photo");
  }
}
