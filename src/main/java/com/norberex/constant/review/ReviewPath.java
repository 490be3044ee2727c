/*
 * Route path constants for review screens and fragments, each of the form /review/ plus a name;
 * some screens, such as the lottery list and the product ranking, have both an activity path and a
 * fragment path.
 */
package com.norberex.constant.review;

public interface ReviewPath {
    /**
     * 评测详情
     */
    String ACTIVITY_REVIEW_DETAIL = "/review/ReviewDetailActivity";

    /**
     * 横评活动详情
     */
    String ACTIVITY_HENG_PING_ACTIVE = "/review/HengPingInfoActivity";

    /**
     * 公共活动列表
     */
    String ACTIVITY_ACTIVE_LIST = "/review/PublicActiveListActivity";
    /**
     * 单品活动列表
     */
    String FRAGMENT_ACTIVE_LIST = "/review/ActiveListFragment";

    /**
     * 横评商品页
     */
    String ACTIVITY_HENG_PING_PRODUCT = "/review/HengPingProductActivity";
    /**
     * 我参与的
     */
    String ACTIVITY_MY_JOIN = "/review/MyJoinActivity";
    /**
     * 抽奖列表
     */
    String ACTIVITY_LOTTERY_LIST = "/review/LotteryListActivity";
    /**
     * Fragment form of the lottery list; its path differs from ACTIVITY_LOTTERY_LIST only in the
     * Fragment suffix.
     */
    String FRAGMENT_LOTTERY_LIST = "/review/LotteryListFragment";

    String FRAGMENT_HOME_FIND_BANG_PAGER = "/review/HomeFindBangPagerFragment";

    /**
     * 首页起航-主页榜
     */
    String FRAGMENT_HOME_FIND_MAIN_PAGER = "/review/HomeFindPagerFragment";

    /**
     * 首页-起航 4 榜
     */
    String FRAGMENT_REVIEW_FIND = "/review/ReviewFindFragment";

    /**
     * 首页-起航分类排行榜
     */
    String ACTIVITY_PRODUCT_RANK = "/review/ProductRankActivity";
    /**
     * Fragment paired with ACTIVITY_PRODUCT_RANK, following the same naming pattern.
     */
    String FRAGMENT_PRODUCT_RANK = "/review/ProductRankFragment";
}
