/*
 * Int codes for product list modes, item layouts and where a list or detail page was opened from.
 * Codes repeat across groups, for example 0x01 means both ordering and coming from shop search, so
 * a value only has meaning next to the key it was passed under.
 */
package com.norberex.constant.shop;

public interface ShopType {
    /**商品排行列表--默认型**/
    int TYPE_PRODUCT_RANKING = 0x07;

    /**商品列表页--排序**/
    int TYPE_PARAMS_ORDER_TYPE = 0x01;

    /**商品列表页--搜索**/
    int TYPE_PARAMS_KEY_WORD = 0x02;

    /**商品列表页--榜单**/
    int TYPE_PARAMS_RANK_ID = 0x00;

    /**商品列表页--商品默认型**/
    int TYPE_PRODUCT_TYPE_DEFAULT = 0x08;

    /**商品列表页--商品公示型**/
    int TYPE_PRODUCT_TYPE_PUBLIC = 0x09;

    /**商品列表页--测试帖去评测**/
    int TYPE_TASK_GO_REVIEW = 0x0A;

    /**商品列表页--来自商城搜索**/
    int TYPE_PRODUCT_LIST_FROM_SEARCH = 0x01;

    /**商品列表页--来自比亏榜**/
    int TYPE_PRODUCT_LIST_FROM_BOARD = 0x02;

    /**商品列表页--来自更多作品多中的搜索**/
    int TYPE_PRODUCT_LIST_FROM_SEARCH_PRODUCT = 0x03;

    /**商品列表页--来自我的--未被审核过的商品**/
    int TYPE_PRODUCT_LIST_FROM_MY = 0x06;

    /**作品详情页--来自测试帖**/
    int TYPE_FROM_TEST = 0x0B;

    /**作品详情页--来自评测详情**/
    int TYPE_FROM_REVIEW_DETAIL = 0x0C;

    /**短视频 商品列表跳转 商品来源**/
    int TYPE_SHOP_PRODUCT_LIST_FROM_POSTER = 0x0D;
}
