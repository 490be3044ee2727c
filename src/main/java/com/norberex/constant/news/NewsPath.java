/*
 * Route path constants for the news screens, fragments and one utility, each of the form /news/
 * plus a name, so that targets can be looked up by path instead of by class.
 */
package com.norberex.constant.news;

/**
 * Fields of an interface are implicitly public static final, so each path is a compile-time
 * constant.
 */
public interface NewsPath {

    /**消息列表--评论我的(我评论别人)**/
    String ACTIVITY_NEWS_COMMENT = "/news/CommentActivity";

    /**消息列表--提到我的(别人提到我)**/
    String ACTIVITY_NEWS_REMIND_ME = "/news/RemindMeActivity";

    /**消息列表--点赞我的(别人点赞我)**/
    String ACTIVITY_NEWS_PRAISE_ME = "/news/PraiseMeActivity";

    /**消息列表--关注我的(他人关注我)**/
    String ACTIVITY_NEWS_FOLLOW_ME = "/news/FollowMeActivity";

    /**私信列表**/
    String ACTIVITY_NEWS_CHAT = "/news/NewsChatActivity";

    /**设置黑名单**/
    String ACTIVITY_NEWS_ADD_BLACK = "/news/AddBlackActivity";

    /**私信中搜索好友**/
    String ACTIVITY_NEWS_FRIEND = "/news/NewsSearchFriendActivity";

    /**消息主页**/
    String FRAGMENT_NEWS = "/news/NewsFragment";

    /**为你推荐**/
    String FRAGMENT_NEWS_RECOMMEND_LIST = "/news/RecommendUserFragment";

    /**推送转发工具类**/
    String UTILS_NEWS_PUSH_FORWARD = "/news/PushForwardUtils";
}
