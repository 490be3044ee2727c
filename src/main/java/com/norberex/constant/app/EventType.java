package com.norberex.constant.app;

/**
 * 类描述：EventBus 的分发事件的 eventType 值
 */
public interface EventType {
    /**
     * 发布动态成功 发通知，刷新我的动态列表
     */
    int TYPE_EDIT_DYNAMIC_SUCCESS = 1;
    /**
     * 发布评论成功  发通知，刷新我的评论列表
     */
    int TYPE_EDIT_COMMENTS_SUCCESS = 2;
    /**
     * 不使用缓存
     */
    int TYPE_DO_NOT_USER_CACHE = 3;
    /**
     * 未读和带商品的提示小红点
     */
    int TYPE_NEWS_UNREAD_AND_PRODUCT_RED_TIP = 4;
    /**
     * 首页跳转签到
     */
    int TYPE_HOME_GO_ATTENDANCE = 5;
    /**
     * Event ids share one int space, so a new id must not equal any existing one here.
     */
    int TYPE_SHOP_PRODUCT_LIST_FROM_REVIEW_TO_PUBLISH_COMMENTS = 16;//从发翻车过来的
    int TYPE_SHOP_PRODUCT_LIST_FROM_REVIEW = 17;//从发翻车过来的
    int TYPE_SHOP_PRODUCT_LIST_FROM_EDIT = 18;//从编辑翻车过来的

    int TYPE_LOGIN_OPEN_DRAWER_LAYOUT = 23;//一键登录，控制滑动侧栏
    int TYPE_MY_NICK_NAME = 24;//编辑我的信息完成后，刷新我的信息列表
    int TYPE_MY_USER_DESC = 25;//编辑我的信息完成后，刷新我的详细信息列表


    /**
     * 赞评收详情页修改
     */
    int TYPE_COMMENTS_NUM_STATUS = 33;//评论,点赞，收藏之后更新item信息
    int TYPE_LOGIN_CLOSE_STATUS = 34;//登录页关闭
    int TYPE_COMMENTS_SAVE_STATUS = 35;//评论,点赞，收藏之后传回是否收藏
    int TYPE_COMMENTS_SEND_SUCCESS = 36;//评论发送成功，传回评论信息
    int TYPE_COMMENTS_PARIS_STATUS = 37;//评论,点赞，收藏之后传回是否赞
    int TYPE_SEARCH_KEY_DEFAULT_STATUS = 38;//氛围词自动填空

    int TYPE_SEARCH_KEY_ADDRESS = 39;//返回省市区

    /**
     * 32 is declared after 38 and 39; values are unordered, and 33 to 37 sit in between.
     */
    int TYPE_SEARCH_KEY_STATUS = 32;//热词跳商品搜索
    int TYPE_VALUE_AT_FRIEND = 40;//@好友
    int TYPE_VALUE_PRIVATE_LETTER = 41;//私信

    /**
     * 48 to 50 are declared out of order, with 49 further down; check them all before reusing a
     * number.
     */
    int TYPE_HOME_EVENT_FOCUS_FLOW_EMPTY = 48;//无流量推荐数据

    int TYPE_NEWS_EVENT_FOCUS_SUCCESS = 50;//消息评论列表添加关注


    int TYPE_COMMENTS_EVENT_PRAISE_SUCCESS = 49;//评论列表子评论点赞


    /**
     * 社区
     */
    int TYPE_SHARE_REPORT = 65;//举报
    int TYPE_SHARE_SHIELD = 64;//屏蔽
    int TYPE_SHARE_DELETE = 66;//删除
    int TYPE_SHARE_FOLLOW = 67;//关注
    int TYPE_SHARE_TOP = 68;//置顶
    int TYPE_SHARE_BROCK = 69;//拉黑
    int TYPE_SHARE_ATTENTION = 70;//tag关注

    int TYPE_SHARE_CLEAN = 73;//取消置顶


    /**
     * 分享
     */
    int TYPE_SHARE_FORWARD = 52;//转发
    int TYPE_SHARE_PRIVATE = 53;//私信
    int TYPE_SHARE_UMENG = 54;//友盟分享回调分发事件
    int TYPE_SHARE_POSTER = 55;//生成海报
    int TYPE_SHARE_COPY = 56;//复制链接
    int TYPE_SHARE_SAVE_PICTURE = 57;//保存图片
    int TYPE_SEARCH_KEY_DEFAULT_KEY_CHANGE = 80;//默认搜索词变更

    /**
     * 关注、取消关注
     */
    int TYPE_COMMON_FOLLOW = 71;
    int TYPE_COMMON_UN_FOLLOW = 72;

    /**
     * 商品详情页面，参与抽奖，抽奖后之后当前页变成抢购
     */
    int TYPE_SHOP_EVENT_PARTICIPATE_LOTTERY = 51;


}
