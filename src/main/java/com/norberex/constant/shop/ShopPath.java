/*
 * Route path constants for shop screens, fragments and one service, each of the form /shop/ plus a
 * name.
 */
package com.norberex.constant.shop;

public interface ShopPath {
    String FRAGMENT_SHOP = "/shop/ShopFragment";

    /**
     * Outer discover fragment; FRAGMENT_FIND_FIRST holds the path of its top section.
     */
    String FRAGMENT_FIND = "/shop/ShopFindFragment";
    /**
     * 商城首页发现页最上面部分
     */
    String FRAGMENT_FIND_FIRST = "/shop/FindFirstFragment";
    String ACTIVITY_ALL_PRODUCT = "/shop/AllProductActivity";

    String ACTIVITY_SHOP_TOPIC = "/shop/ShopTopicActivity";

    String ACTIVITY_SHOP_DETAILS = "/shop/ShopDetailActivity";

    String FRAGMENT_SHOP_DETAILS_WORKS = "/shop/ShopDetailsWorksFragment";

    String FRAGMENT_LEADER_BOARD = "/shop/LeaderBoardFragment";

    /**
     * Its last segment names a service implementation rather than an Activity or Fragment.
     */
    String SERVICE_SHOP = "/shop/ShopServiceImpl";
    /**
     * 作品中心
     */
    String ACTIVITY_SHOP_AGGREGATE = "/shop/ShopAggregateActivity";

    /**
     * 抽奖
     */
    String ACTIVITY_LOTTERY_AIR = "/shop/LotteryAirActivity";

    /**
     * 比亏榜--商品列表
     */
    String FRAGMENT_BOARD_SHOP_LIST = "/shop/BoardShopListFragment";
}
