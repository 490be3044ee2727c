/*
 * Code tables for content handling, grouped into nested interfaces: jump link kinds, content
 * master kinds, content media kinds and stamp corner positions. All codes except the stamp corners
 * are decimal strings, and the same text, such as "0", appears in several groups with unrelated
 * meanings. A code therefore only means something together with the group it is checked against.
 */
package com.norberex.constant.app;

/**
 * 类描述：内容相关常量
 */
public interface Content {
    /**
     * 跳转链接类型
     */
    interface Link_Type {
        /**
         * Because these codes are strings rather than ints, comparisons need string equality. No
         * two constants in this group share a value, so each code maps back to exactly one
         * constant.
         */
        String LINK_TYPE_PRIVATE_LETTERS = "0";
        String LINK_TYPE_RECOMMEND_WORK = "1";
        String LINK_TYPE_TOPIC_ACTIVE = "2";
        String LINK_TYPE_PUBLIC_TEST = "3";
        String LINK_TYPE_LINK_WEB = "4";
        String LINK_TYPE_USER_HOMEPAGE = "5";
        String LINK_TYPE_TOPIC_DETAILS = "6";

        //首页消息栏目类型
        String LINK_TYPE_NEWS_COMMENT_LIST = "7";
        String LINK_TYPE_NEWS_ATTENTION_LIST = "8";
        String LINK_TYPE_NEWS_PRAISE_ME_LIST = "9";
        String LINK_TYPE_NEWS_REMIND_ME_LIST = "10";
        String LINK_TYPE_SHOP_DETAILS = "11";
        String LINK_TYPE_REVIEW_DETAILS = "12";

        /**
         * Values jump from 12 to 43 here, so the group's codes are not a contiguous range.
         */
        String LINK_TYPE_VOTE_DETAILS = "43";
        String LINK_TYPE_HENG_PING = "44";

        //个人中心首页跳转标志
        String LINK_TYPE_ATTENDANCE = "77";//这里是签到详情
        /**
         * This block counts down from 77 to 71, sets home recommend apart at 30, and then
         * continues upward from 78.
         */
        String LINK_TYPE_EDIT_DYNAMIC = "76";
        String LINK_TYPE_MY_INVITE = "75";
        String LINK_TYPE_TAB_PRODUCT = "74";//标签详情
        String LINK_TYPE_HOME_TOPIC = "73";//首页-话题
        String LINK_TYPE_HOME_FIND = "72";//首页-发现
        String LINK_TYPE_HOME_FOCUS = "71";//首页-关注
        /**
         * Unlike its home-tab neighbours 71 to 73, this code is 30.
         */
        String LINK_TYPE_HOME_RECOMMEND = "30";//首页-推荐
        String LINK_TYPE_TOPIC_FORM = "78";//话题表单提交跳转
        String LINK_TYPE_EDIT_INFO = "79";//编辑个人信息跳转
        String LINK_TYPE_SHARE = "80";//分享
        String LINK_TYPE_SIGN_IN = "81";//签到入口
        String LINK_TYPE_ACTIVE_CENTER = "91";//活动中心
        String LINK_TYPE_ENERGY_SHOP = "92";//能量商店
        String LINK_TYPE_INVITE_FRIEND = "93";//邀请好友
        String LINK_TYPE_GRADE_CENTER = "94";//成长中心
        String LINK_TYPE_MY_LIKE = "95";//我喜欢的翻车
        String LINK_TYPE_MY_REVIEW = "96";//我的翻车

        //我的钱包
        String LINK_TYPE_MY_WALLET = "51";//我的钱包
        //积分商城
        String LINK_TYPE_POINTS_MALL = "55";//积分商城icon

        //发布类型跳转
        String LINK_TYPE_DYNAMIC_PICTURE = "21";//动态发布图片
        /**
         * The publish codes are 21, 23, 26 and 27, which leaves 22, 24 and 25 unused in this
         * group.
         */
        String LINK_TYPE_DYNAMIC_VIDEO = "23";//动态发布视频
        String LINK_TYPE_DYNAMIC_FORWARD = "27";//转发
        String LINK_TYPE_DYNAMIC_TEXT = "26";//纯文字


        String LINK_TYPE_TOPIC_DEFAULT = "40";

        String LINK_TYPE_CREATION = "90";//圈子
        String LINK_TYPE_GO_EDIT_DYNAMIC = "65";//跳转发动态
        String LINK_TYPE_GO_EDIT_REVIEW = "69";//跳转发翻车

    }

    /**
     * 作品大类的状态
     */
    interface Master_Type {
        /**
         * Declaration order differs from value order: review is 2 while dynamic is 1. The
         * recommend-feed kinds start at 20.
         */
        String CONTENT_MASTER_TYPE_WORK = "0";//作品
        String CONTENT_MASTER_TYPE_REVIEW = "2";//翻车
        String CONTENT_MASTER_TYPE_DYNAMIC = "1";//动态
        String CONTENT_MASTER_TYPE_RECOMMEND_CIRCLE = "20";//圈子
        String CONTENT_MASTER_TYPE_RECOMMEND_TALENT = "21";//达人
        String CONTENT_MASTER_TYPE_RECOMMEND_TOPIC = "22";//话题
        String CONTENT_MASTER_TYPE_RECOMMEND_ACTIVE = "23";//话题活动
        String CONTENT_MASTER_TYPE_ADVERTISING = "24";//广告
        String CONTENT_MASTER_TYPE_PRODUCT_TOPIC = "25";//种草话题
    }

    /**
     * 作品类型的状态
     */
    interface Type {
        /**
         * Media kinds use 0 to 8 and activity kinds use 31 to 34.
         */
        String CONTENT_TYPE_DEFAULT = "0";
        String CONTENT_TYPE_SHORT_PICTURE = "1";//短图集
        String CONTENT_TYPE_LONG_PICTURE = "2";//长图集
        String CONTENT_TYPE_SHORT_VIDEO = "3";//短视频
        String CONTENT_TYPE_LONG_VIDEO = "4";//长视频
        String CONTENT_TYPE_PERSONAL_CARD = "5";//个人名片
        String CONTENT_TYPE_TEXT = "6";//纯文字
        String CONTENT_TYPE_FORWARD = "7";//转发
        String CONTENT_TYPE_LIVE = "8";//直播
        String CONTENT_TYPE_ACTIVE_TOPIC = "31";//活动话题
        String CONTENT_TYPE_ACTIVE_PUBLIC_TEST = "32";//活动公开测试
        String CONTENT_TYPE_ACTIVE_VOTE = "33";//活动投票
        String CONTENT_TYPE_REVIEW_ACTIVITY = "34";//翻车活动

    }

    /**
     * 邮戳跳转的具体位置
     */
    interface StampLinkType {
        /**
         * Int codes number the corners row by row: the top row first, with left before right.
         */
        int TYPE_TOP_LEFT = 1;
        int TYPE_TOP_RIGHT = 2;
        int TYPE_BOTTOM_LEFT = 3;
        int TYPE_BOTTOM_RIGHT = 4;
    }

}
