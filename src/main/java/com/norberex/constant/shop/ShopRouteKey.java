package com.norberex.constant.shop;

/**
 * 路由 KEY
 */
public interface ShopRouteKey {
    /**
     * 主题 id
     */
    String KEY_SHOP_TOPIC_ID = "key_shop_topic_id";
    /**
     * 主题 name
     */
    String KEY_SHOP_TOPIC_NAME = "key_shop_topic_name";

    /**
     * 排行 榜单 ID
     */
    String KEY_SHOP_TOPIC_RANK_NAME = "key_shop_topic_rank_name";

    /**
     * 排行 榜单 TYPE
     */
    String KEY_SHOP_TOPIC_RANK_TYPE = "KEY_SHOP_TOPIC_RANK_TYPE";

    /**
     * 是否来自起航
     */
    String KEY_SHOP_TOPIC_FROM_FIND = "key_shop_topic_from_find";
    /**
     * 是否来自测试帖
     */
    String KEY_SHOP_TOPIC_FROM_TEST = "KEY_SHOP_TOPIC_FROM_TEST";

    /**
     * 商品列表排序 viewHolder FROM TYPE
     */
    String KEY_PRODUCT_LIST_ORDER_TYPE = "key_product_list_order_type";

    /**
     * 商品列表排序 searchKeyWords
     */
    String KEY_PRODUCT_LIST_KEY_WORD = "key_product_list_key_word";

    /**
     * 商品列表排序 uid
     */
    String KEY_PRODUCT_LIST_UID = "key_product_list_uid";

    /**
     * 商品列表排序 来自何处  搜索/比亏榜/更多作品中搜索
     */
    String KEY_PRODUCT_LIST_FROM_TYPE = "key_product_list_from_type";

    /**
     * 商品列表  类型  评测单品 /活动单品
     */
    String KEY_PRODUCT_LIST_MINE_TYPE = "key_product_list_mine_type";

    /**
     * 商品列表 单品ID（works_id）
     */
    String KEY_PRODUCT_LIST_RANKS_ID = "key_product_list_ranks_id";

    /**
     * 商品列表 活动ID（活动单品使用，评测单品传空）（activity_id）
     */
    String KEY_PRODUCT_LIST_ACTIVITY_ID = "key_product_list_activity_id";

    /**
     * 抽奖来的
     */
    String KEY_FROM_LOTTERY = "key_from_lottery";

    /**
     * 作品列表  获奖作品  其它作品
     */
    String KEY_WORKS_FROM_TYPE = "key_works_from_type";

    /**
     * 作品列表  获奖作品  其它作品  bean
     */
    String KEY_WORKS_TYPE = "key_works_type";

    /**
     * 作品详情 来源
     */
    String KEY_SHOP_DETAILS_FROM_TYPE = "key_shop_details_from_type";

    /**
     * 商品详情 商品 id
     */
    String KEY_GOODS_ID = "key_goods_id";


    /**
     * Extra key for the shop search text.
     */
    String KEY_SHOP_SEARCH_KEY = "key_shop_search_key";

    /**
     * 评测详情 id
     */
    String KEY_REVIEW_DETAIL_ID = "key_review_detail_id";


    /**
     * 抽奖
     */
    String KEY_SHOP_LOTTERY_AIR = "key_shop_lottery_air";

    /**
     * 小助手商品海报
     */
    String KEY_SHOP_POSTER_KEY = "key_shop_poster_key";
    /**
     * Product id key, separate from KEY_GOODS_ID.
     */
    String KEY_SHOP_PRODUCT_ID = "key_shop_product_id";
}
