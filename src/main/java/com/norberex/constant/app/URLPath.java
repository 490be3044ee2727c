/*
 * Holds the request paths for a backend API as string constants, grouped by app section, plus four
 * complete web page URLs at the end. Fields declared in an interface are implicitly public, static
 * and final, so any class can read them as URLPath.NAME or by implementing the interface. Every
 * value above the final block is relative, with no scheme, host or leading slash. Several paths
 * appear under more than one constant name, so each constant can be changed on its own without
 * moving the others.
 */
package com.norberex.constant.app;

/**
 * 接口地址
 */
public interface URLPath {
    /*-----------------登录模块-----------------*/
    String URL_LOGIN_SCORE = "auth/loginscore";                         //一键登录
    /**
     * Each value is a compile-time constant string, so javac copies it into the calling classes;
     * after changing any value here, the classes that use it must be recompiled as well or they
     * keep the old path. This value, auth/jump, is also held by URL_LOGIN_PHONE_GET, so editing
     * one leaves the other's callers on the old route.
     */
    String URL_LOGIN_GET_PHONE = "auth/jump";                           //跳转阿里
    String URL_LOGIN_PHONE_CHECK = "auth/checkphonepwd";                //验证手机号密码是否正确
    String URL_LOGIN_PHONE_LOGIN = "auth/locallogin";                   //本机号一键登录
    String URL_LOGIN_SMS_PHONE = "auth/smslogin";                       //验证码登录
    String URL_LOGIN_SEND_CODE = "auth/smscaptcha";                     //发送验证码
    /**
     * One path serves both phone-number and email sign-in, according to its note, while the other
     * sign-in routes in this block each get their own path.
     */
    String URL_LOGIN_PHONE_EMAIL = "auth/loginapp";                     //手机号/邮箱登录
    String URL_LOGIN_SEND_EMAIL_CODE = "auth/getemail";                 //邮箱发送验证码
    String URL_LOGIN_INDIRECT = "auth/indirectloginapp";                //其他方式登录
    String URL_LOGIN_FIND_SEND_CODE = "auth/getcaptcha";                //找回密码发送验证码
    /**
     * Same string as URL_LOGIN_GET_PHONE; the two constants differ only in name and in the screen
     * they are noted for.
     */
    String URL_LOGIN_PHONE_GET = "auth/jump";                           //找回密码获取手机号
    String URL_LOGIN_EMAIL_FIND = "auth/emailpwd";                      //邮箱找回密码
    String URL_LOGIN_EMAIL_CHECK = "auth/checkemailpwd";                //验证邮箱密码是否正确
    /**
     * The section heading does not set the route prefix: these three interest entries sit under
     * the login heading but resolve to group/..., for example URL_LOGIN_INTERESTED gives
     * group/allhobbylist.
     */
    String URL_LOGIN_SUBMIT_INTERESTED = "group/chooseinterests";       //兴趣点提交
    String URL_LOGIN_IGNORE_INTERESTED = "group/chooseskip";            //忽略兴趣点
    String URL_LOGIN_INTERESTED = "group/allhobbylist";                 //兴趣点列表
    String URL_LOGIN_CREATE_VISITOR = "auth/visitorlogin";              //游客登录
    String URL_LOGIN_START_SCREEN = "auth/startscreen";                 //获取启动页启数据
    String URL_LOGIN_IS_ACCOUNT = "auth/isaccount";                     //账号是否存在
    /**
     * Placed in the login block but uses the discovery prefix; its value plus the suffix "content"
     * equals URL_DISCOVERY_RECOMMEND_TABS_CONTENT, so the two form a pair.
     */
    String URL_DISCOVERY_RECOMMEND_TABS = "discovery/recommendtabs";    //页面tabs
    String URL_LOGIN_AUTH_BIND_FLAG = "auth/bindflag";                  //站内站外账号标识
    String URL_LOGIN_RESET_PASSWORD = "auth/phonepwd";                  //重置密码
    /**
     * The value keeps its mixed case, auth/existLogin, and is used exactly as written; lowercasing
     * it would produce a different string from the one defined here.
     */
    String URL_LOGIN_EXIST_ACCOUNT = "auth/existLogin";                  //已有账号登录
    String URL_LOGIN_FIRST_LOGIN = "auth/firstlogin";                  //第一次安装

    /*-----------------公共部分-----------------*/
    String URL_BASE_APP_INFO = "auth/appinfo";                          //初始化信息
    /**
     * A separate version-update path also exists in the "me" block, userinfo/getversioninfo; the
     * two strings differ and are not interchangeable.
     */
    String URL_BASE_UPDATE = "content/appupdateinfo";                   //版本更新信息
    String URL_BASE_WORK_CHECK = "content/feed/check";                  //提交审核检查
    String URL_BASE_SEARCH_TYPE = "search/seatchtype";                  //搜索分类
    String URL_BASE_SEARCH_HOT = "search/index";                        //搜索推荐
    String URL_BASE_SEARCH_KEY = "search/clickseatch";                  //搜索词
    String URL_BASE_SEARCH_CLEAN_LOG = "search/clearlog";               //清理搜索历史
    String URL_BASE_SEARCH_DEFAULT = "search/default";                  //默认搜索词
    /**
     * Same value as URL_SHARE_TOPIC_FOLLOW; each constant must be edited separately if the route
     * moves.
     */
    String URL_BASE_CIRCLE_JOIN = "group/groupfollow";                  //加入退出圈子
    String URL_BASE_ADD_CHANNEL = "channel/add";                        //添加频道
    String URL_BASE_JPUSH = "user/jpush";                               //提交极光标识
    String URL_BASE_USER_FOLLOW = "userinfo/setfollowtag";              //用户关注
    /**
     * Although named with the BASE prefix like its neighbours, this path starts with integral/, so
     * the constant name prefix tracks the section, not the route's first segment.
     */
    String URL_BASE_REGISTER = "integral/register";                     //注册链接
    String URL_BASE_CURRENT_TIME = "group/timenow";                     //服务器当前时间
    String URL_COMMENTS_DETAIL = "content/commentdetail";               //评论详情
    String URL_COMMENTS_ADD = "content/publishcomment";                 //添加评论
    /**
     * The doubled segment is part of the path itself; the same user/user/ prefix recurs in the
     * works, statistics, score and join entries.
     */
    String URL_BASE_USER_CHECK = "user/user/check";                     //用户身份检查接口
    String URL_COMMENTS_DELETE = "content/delComment";                  //删除评论
    String URL_COMMENTS_PRAISE = "user/commentpraise";                  //评论点赞
    String URL_COMMENTS_SECOND = "content/commentsecond";               //二级评论列表
    /**
     * Holds the same string as URL_CIRCLE_TOPIC_VOTE_COMMENTS, content/commentvotedetail.
     */
    String URL_COMMENTS_VOTE = "content/commentvotedetail";             //投票评论详情
    String URL_BASE_PRAISE_LIST = "content/feed/praiselist";            //点赞用户列表

    /*-----------------用户中心-----------------*/
    String URL_MY_USER_CENTER_TAB = "userinfo/getusercentertabnav";     //用户中心模块
    /**
     * Differs from URL_LOGIN_AUTH_BIND_FLAG only in the last segment, bindapply against bindflag,
     * both under auth/.
     */
    String URL_MY_BIND_APPLY = "auth/bindapply";                        //站内账号绑定
    String URL_MY_USER_INFO = "userinfo/getuserhomeinfo";               //用户个人信息
    String URL_MY_VERIFY_MOBILE = "userinfo/verifymobile";              //验证手机号
    String URL_MY_VIEW_LIST = "usercenter/viewlist";                    //足迹列表
    String URL_MY_DYNAMIC = "user/mymastercontent";                     //我的发布
    /**
     * Pairs with the next entry: listing works uses myworkds, deleting a single work uses
     * delworkds, both under user/user/.
     */
    String URL_MY_WORKS = "user/user/myworkds";                         //我的主作品
    String URL_MY_DEL_WORKS = "user/user/delworkds";                    //单条删除作品
    String URL_MY_STATISTICS = "user/user/statistics";                  //最近发布的主作品
    String URL_MY_ALL_ACT = "usercenter/allact";                        //我参与的全部活动列表
    String URL_MY_THIRD = "usercenter/thirdpartylist";                  //我赞助的商家列表
    String URL_MY_USER_GUIDE = "usercenter/authorguide";                //作者指南
    String URL_MY_PENDING_LIST = "userinfo/mypendinglist";              //我的待审核列表


    /*-----------------我-----------------*/
    String URL_MY_CHANGE_INFO = "userinfo/changeuserinfo";              //修改昵称签名
    String URL_MY_PERSON_INFO = "userinfo/getuserinfo";                 //个人信息
    String URL_MY_VERSION_INFO = "userinfo/getversioninfo";             //版本更新信息
    String URL_MY_CHANGE_MOBILE = "userinfo/changeuserphone";           //修改手机号
    String URL_MY_CONFIRM_MOBILE = "userinfo/confirmmobile";            //二次验证手机号
    String URL_MY_FEEDBACK_CATE = "userinfo/getfeedbackcate";           //反馈分类
    String URL_MY_SAVE_FEEDBACK = "userinfo/savefeedback";              //保存反馈
    String URL_MY_FANS_LIST = "userinfo/getfanslist";                   //粉丝列表
    /**
     * The dynamic-delete routes differ: this one is content/contentCut, while
     * URL_HOME_DYNAMIC_DELETE is editor/delcontent, so the two constants hit different paths.
     */
    String URL_MY_DELETE_DYNAMIC = "content/contentCut";                //我的动态删除
    String URL_MY_FOLLOW_LIST = "userinfo/getfollowlist";               //关注列表
    String URL_MY_CONFIRM_FOLLOW = "userinfo/confirmfollow";            //确认关注和取消
    String URL_MY_LIKE_LIST = "userinfo/getuserinterestsdata";          //喜欢列表
    String URL_MY_CONTENT_LIST = "userinfo/getmycontentlist";            //我的动态列表
    String URL_MY_LOGOUT = "auth/loginout";                             //退出
    String URL_MY_INVITE_LIST = "user/agentuser";                       //我的邀请
    String URL_MY_SWEEP = "user/sweep";                                 //扫一扫
    String URL_MY_SHARE_INFO = "wallet/shareinfo";                      //邀请朋友
    String URL_MY_WALLET_INFO = "wallet/info";                          //我的钱包信息
    String URL_MY_CHANGE_LOCATION = "userinfo/changelocation";          //修改地址位置
    String URL_MY_SHARE_URL = "contentcp/shareurl";                     //分享链接
    String URL_MY_PRODUCT_CATE = "goods/myproductsum";                  //我的绑定商品
    String URL_MY_SHOWCASE_INFO = "showcase/index";                     //我的美器首页
    String URL_MY_SHOWCASE_RECOMMEND = "showcase/recommendlist";        //美器推荐列表
    String URL_MY_SCORE = "user/user/score";                            //我的积分
    String URL_MY_BLACK_LIST = "usercenter/blacklist";                  //黑名单列表
    /**
     * Same string as URL_NEWS_BLOCK_USER, message/blockuser.
     */
    String URL_MY_BLOCK_USER = "message/blockuser";                     //拉黑用户
    /**
     * Same string as URL_NEWS_START_CHAT, message/startchatting.
     */
    String URL_MY_START_CHATTING = "message/startchatting";             //发起聊天

    /*-----------------消息-----------------*/
    String URL_NEWS_UN_READ = "message/getunreadcount";                         //获取未读消息
    String URL_NEWS_DRAW = "message/drawmessage";                               //消息页抽屉
    String URL_NEWS_RECOMMEND_USER = "userinfo/recommenduser";                  //推荐用户
    String URL_NEWS_CHATTING_CONTENT = "message/chattingcontent";               //聊天内容
    String URL_NEWS_MSG_LIST = "message/usermsglist";                           //欢迎的人/收到赞/新增粉丝
    String URL_NEWS_BATCH = "userinfo/batchfollow";                             //一键关注
    String URL_NEWS_CHATTING_LIST = "message/chattinglist";                     //聊天列表
    String URL_NEWS_BLOCK_VIEW = "message/blockview";                           //屏蔽对方查看动态
    /**
     * Shares its value with URL_MY_BLOCK_USER in the "me" block.
     */
    String URL_NEWS_BLOCK_USER = "message/blockuser";                           //黑名单
    String URL_NEWS_SEND = "message/sendmessage";                               //发送消息
    String URL_NEWS_START_CHAT = "message/startchatting";                       //发起聊天
    String URL_NEWS_REMOVE_CHAT = "message/removechatting";                       //删除聊天
    /**
     * This and the next constant both hold message/chattingsum.
     */
    String URL_HOME_CHAT_SUM = "message/chattingsum";                           //聊天总数
    String URL_NEWS_CHATTING_SUM = "message/chattingsum";                           //聊天总数



    /*-----------------发布-----------------*/
    String URL_EDIT_SEARCH_TOPIC = "content/content/searchtopic";               //搜索话题
    String URL_EDIT_PERSON_LIST = "message/personlist";                         //人员列表
    String URL_EDIT_FEED_SUBMIT = "content/feed/submit";                        //动态提交
    /**
     * Same value as URL_REVIEW_COMPARISON_DETAIL, content/comparison/detail.
     */
    String URL_EDIT_REVIEW_DETAIL = "content/comparison/detail";                //点评编辑回显
    /**
     * Submitting a new review and modifying one use different final segments, submit here and
     * modify in URL_EDIT_MODIFY_REVIEW, under the same content/comparison/ prefix.
     */
    String URL_EDIT_SUBMIT_REVIEW = "content/comparison/submit";                //点评提交

    String URL_EDIT_TOPIC_TYPE = "content/content/gettopictype";                //圈子分类
    String URL_EDIT_TOPIC_ADD = "content/topic/add";                            //新增话题
    String URL_EDIT_GET_TOPIC = "group/column";                                 //获取圈子名称
    String URL_EDIT_GET_PRODUCT_TOPIC = "topic/getdynamictopic";                //带商品话题

    String URL_EDIT_MODIFY_REVIEW = "content/comparison/modify";                //修改点评
    /**
     * Fetching a review goes through usercenter/reviewinfo rather than the content/comparison/
     * prefix used for detail, submit and modify.
     */
    String URL_EDIT_GET_REVIEW = "usercenter/reviewinfo";                       //获取点评

    /**
     * Add and delete for this effect share the usercenter/ prefix and differ only in the last
     * segment, effectadd against effectdetele.
     */
    String URL_EDIT_ADD_SHOP_EFFECT = "usercenter/effectadd";//添加购物车效果
    String URL_EDIT_DELETE_SHOP_EFFECT = "usercenter/effectdetele";//删除购物车效果
    String URL_GET_PROMOTE_MATERIEL = "cps/goods/getpromotemateriel";//获取京东商品推广素材
    String URL_EDIT_GOOD_ADD = "goods/addgoods";                        //添加商品链接地址

    /*-----------------点评-----------------*/
    String URL_REVIEW_RANK_LIST = "discovery/rankalllist";                         //点评榜
    /**
     * Shares its string with URL_EDIT_REVIEW_DETAIL, so editing this value leaves that constant
     * unchanged.
     */
    String URL_REVIEW_COMPARISON_DETAIL = "content/comparison/detail";                         //点评
    String URL_REVIEW_DISCOVERY = "discovery/newbaseinfo";                              //商品分类
    String URL_REVIEW_ACT_TITLE = "group/acttitlelist";                              //点评活动列表
    String URL_REVIEW_MEMBER_LIST = "group/myactmemberlist";                              //参与成员列表
    String URL_REVIEW_WHOLE_LOTTERY_LIST = "group/wholelotterylist";                              //全部抽奖列表


    /*-----------------活动-----------------*/
    String URL_TOPIC_ACTIVE_JOIN = "act/join";                              //参加活动

    /*-----------------商品-----------------*/
    String URL_SHOP_MY_PRODUCT_LIST = "goods/myproductlist";                              //我的商品列表
    String URL_SHOP_DETAIL = "content/product/index";             //商品详情
    String URL_SHOP_PARAMETER = "content/product/parameter";      //商品参数
    String URL_SHOP_HAVE = "content/product/have";                //我有
    String URL_SHOP_FAVORITE = "content/product/favorite";        //我要
    String URL_SHOP_GOOD_LIST = "content/product/goodsList";        //好物推荐
    /**
     * Holds topic/topiclist, the same string as URL_CIRCLE_ALL_LIST.
     */
    String URL_SHOP_TOPIC_LIST = "topic/topiclist";        //商品分享
    String URL_SHOP_PRODUCT_LIST = "usercenter/productList";        //商品列表
    String URL_SHOP_TOPIC_RANK = "topic/gettopicranks";        //参与排行
    String URL_SHOP_RANK = "topic/rankproducts";        //总榜
    String URL_SHOP_ALL_PRODUCT = "discovery/allproducttopic";        //总话题列表
    String URL_SHOP_SECOND_PRODUCT = "discovery/secondproducttopic";        //二级话题列表
    String URL_SHOP_ALL_LOTTERY = "usercenter/getalllottery";        //抽奖活动
    String URL_SHOP_WIN_LOTTERY = "usercenter/winlottery";        //中奖活动

    /*-----------------内容组建-----------------*/
    String URL_SHARE_CHAT = "message/chattingshare";                              //分享到聊天
    String URL_SHARE_TOP = "usercenter/usertop";                              //置顶
    String URL_SHARE_TOPIC = "content/topicshare";                              //话题分享
    /**
     * Same value as URL_BASE_CIRCLE_JOIN, group/groupfollow.
     */
    String URL_SHARE_TOPIC_FOLLOW = "group/groupfollow";                              //话题 关注/取消关注
    String URL_SHARE_ACTIVITY = "content/activityshare";                              //活动分享
    String URL_SHARE_CONTENT = "content/contentshare";                              //点评内容分享
    String URL_SHARE_SHIELD = "content/shield";                              //屏蔽话题
    String URL_SHARE_CONTENT_STATUS = "topic/contentstatus";                              //内容状态

    String URL_SHARE_OPERATE_CONTENT = "topic/operatecontent";                              //话题操作


    /*-----------------动态-----------------*/
    String URL_CIRCLE_MODIFY_TOPIC_INFO = "topic/modifytopic";                              //话题修改
    String URL_CIRCLE_TOPIC_SETTING_STATUS = "topic/infostatus";                              //话题设置
    String URL_CIRCLE_MODIFY_PLATE = "topic/modifycolumn";                              //板块修改

    String URL_HOME_FORWARD = "content/feed/forward";//动态转发
    String URL_HOME_PRODUCT_TAB = "goods/productcommentstabs";//商品点评tabs
    String URL_HOME_PRODUCT_LIST = "goods/productcommentslist";//商品点评列表
    String URL_HOME_DYNAMIC_DETAIL = "content/feed/detail";//动态详情
    /**
     * The only path in this file under the editor/ prefix.
     */
    String URL_HOME_DYNAMIC_DELETE = "editor/delcontent";  //删除动态
    String URL_HOME_WORK_DETAIL = "content/content/detail";//作品详情
    String URL_HOME_LIVE_COMMENTS = "content/publishlive";//添加直播评论
    /**
     * These two failed-content routes split by type: feeds use content/feed/failedRecommend, works
     * use content/content/failed.
     */
    String URL_HOME_FAILED_RECOMMEND = "content/feed/failedRecommend";//未通过推荐
    String URL_HOME_WORK_FAILED_DETAIL = "content/content/failed";//未通过作品详情
    String URL_HOME_RECOMMEND = "content/feed/recommend";//作品或动态推荐
    String URL_HOME_GET_EDIT_VERSION = "contentcp/geteditorversion"; //获取编辑器版本
    String URL_HOME_CONTENT_PRAISE = "user/contentpraise";//点赞
    String URL_HOME_CONTENT_LIST = "moments/allcontent";//内容列表
    String URL_HOME_CONTENT_REPORT = "content/publishreport";//动态举报
    String URL_HOME_CONTENT_REPORT_CHAT = "message/reportchatting"; //聊天举报
    String URL_HOME_CONTENT_REPORT_LIST = "content/reportlist";//举报理由
    String URL_HOME_HOT_TOPIC = "moments/hottopiclist";//推荐话题
    String URL_HOME_FOCUS_LIST = "moments/list";//关注列表
    String URL_HOME_DISCOVERY_LIST = "discovery/list";//发现列表
    String URL_HOME_CONFIRM_INVITED = "wallet/confirminvited";//确认被邀请
    String URL_HOME_TOPIC_LIST = "content/topic/recommend";//话题列表

    /*-----------------发现-----------------*/
    String URL_DISCOVERY_RECOMMEND_TABS_CONTENT = "discovery/recommendtabscontent";         //动态列表
    /**
     * The discovery entries from here to the end of the block share the discovery/ prefix;
     * addQuestion keeps an uppercase letter inside its last segment.
     */
    String URL_CIRCLE_DISCOVERY_TAB = "discovery/channel";                              //发现tab列表
    String URL_CIRCLE_ADD_CHANNEL = "discovery/addchannel";                              //添加频道
    String URL_CIRCLE_DISCOVERY_INFO = "discovery/baseinfo";                              //发现页信息
    String URL_CIRCLE_ADD_QUESTION = "discovery/addQuestion";                              //添加问题
    String URL_CIRCLE_QUESTION = "discovery/question";                              //问题列表

    /*-----------------话题-----------------*/
    String URL_CIRCLE_MAIN_BANNER = "group/index";//圈子首页
    String URL_CIRCLE_MAIN_MY_CIRCLE_LIST = "group/mycategorylist";//我的圈子列表
    String URL_CIRCLE_MAIN_RECOMMEND = "group/recommendgroup";//推荐圈子
    String URL_CIRCLE_ACTIVE_LIST = "group/plainactivity";//活动列表
    String URL_CIRCLE_TOPIC_LIST = "group/activitylist";//圈子活动列表

    /**
     * Same string as URL_SHOP_TOPIC_LIST.
     */
    String URL_CIRCLE_ALL_LIST = "topic/topiclist";//全部话题列表
    String URL_CIRCLE_TYPE_LIST = "topic/categorylist";//话题分类
    String URL_CIRCLE_SEARCH = "topic/searchlist";//话题搜索
    String URL_CIRCLE_TOPIC_TOP = "group/grouptopcontent";//话题置顶
    String URL_CIRCLE_REPORT_MANAGER_LIST = "group/groupadminlist";//管理员添加列表
    String URL_CIRCLE_REPORT_MANAGER = "group/publisadmin";//申请管理员
    String URL_CIRCLE_REMOVE_MANAGER = "group/removeperson";//移除管理员
    String URL_CIRCLE_CIRCLE_MEMBER_LIST = "group/groupmemberlist";//圈子成员操作
    String URL_CIRCLE_Z_PAPER_LIST = "group/news";//圈报列表
    String URL_CIRCLE_PLATE_LIST = "topic/sectionlist";//圈子板块选择
    String URL_CIRCLE_MODIFY_ACTIVE = "group/activityedit";//修改活动
    String URL_CIRCLE_ADD_ACTIVE = "group/activityadd";//添加活动
    String URL_CIRCLE_ACTIVITY_APPLY = "group/applyactive";//申请
    String URL_CIRCLE_APPLY_LIST = "group/applylist";//申请管理列表
    String URL_CIRCLE_AGREE_APPLY = "group/examineapply";//同意申请
    String URL_CIRCLE_TOPIC_GENERAL_DETAIL = "usercenter/topicinfo";//活动详情
    String URL_CIRCLE_TOPIC_USER_RULE = "content/topic/rule";//活动规则
    /**
     * The value keeps mixed case, group/applyUserfree, and is used as written.
     */
    String URL_CIRCLE_APPLY_USER_FREE = "group/applyUserfree";//取消参加活动
    /**
     * Duplicates URL_COMMENTS_VOTE, content/commentvotedetail.
     */
    String URL_CIRCLE_TOPIC_VOTE_COMMENTS = "content/commentvotedetail";//活动评论详情
    String URL_CIRCLE_TOPIC_VOTE_SUBMIT = "usercenter/submitvote";//提交投票
    String URL_CIRCLE_RANGE_COLUMN = "topic/rangecolumn";//活动发布范围
    String URL_CIRCLE_TOPIC_RANKING = "content/topic/ranking";//参与排名
    /**
     * This and URL_CIRCLE_JOIN_PRIZE use camel case (getPrize, joinPrize), while
     * URL_CIRCLE_CANCLE_PRIZE between them is all lowercase.
     */
    String URL_CIRCLE_GET_PRIZE = "usercenter/getPrize";//直接领取奖励
    String URL_CIRCLE_CANCLE_PRIZE = "usercenter/cancleprize";//删除或放弃获奖
    String URL_CIRCLE_JOIN_PRIZE = "usercenter/joinPrize";//参加抽奖
    String URL_CIRCLE_SCORE_LIST = "usercenter/actscorelist";//活动积分列表
    String URL_CIRCLE_ALL_APPLY_LIST = "usercenter/allapplylist";//参与申诉列表
    String URL_CIRCLE_APPLY_INFO = "topic/applyinfo";//申诉详情
    String URL_CIRCLE_SUBMIT_INFO = "topic/applyadmin";//提交申诉
    String URL_CIRCLE_APPLY_SUCCESS_LIST = "usercenter/applysuclist";//申诉成功积分明细
    String URL_CIRCLE_TOPIC_ADD_TOPIC = "topic/add";//活动发布
    String URL_CIRCLE_ADD_COMMENT = "content/voteaddcomment";//添加活动评论
    String URL_CIRCLE_CREATION_APPLY_USER = "group/applyuser";//用户申请加入圈子
    String URL_CIRCLE_MY_JOIN = "user/user/myjoin";//申请加入
    String URL_CIRCLE_TODAY_TASK_LIST = "usercenter/todaylist";//今日任务列表
    String URL_CIRCLE_REFRESH_POINTS = "usercenter/refreshpoints";//刷新领取积分
    String URL_CIRCLE_ACTIVE_RANKING_LIST = "usercenter/prizeuserlist";//话题排名
    String URL_CIRCLE_TOPIC_FOCUS_INFO = "group/groupinfo";//话题关注


    /*-----------------频道-----------------*/
    String URL_CONTENTCP_TAB_CONTENT = "contentcp/tabcontent";                              //频道推荐规则
    /*-----------------直播-----------------*/
    String URL_LIVE_COMMENTS = "content/publishcomment";                              //直播间评论
    /**
     * The only entry under the live/ prefix; the live-room comment constant just above reuses
     * content/publishcomment, the same string as URL_COMMENTS_ADD.
     */
    String URL_LIVE_STATUS = "live/getstatus";                              //直播间状态

    /*-----------------拷贝下载地址-----------------*/

    String URL_DEBUG_INVITE = "https://test.activity.app.example/invite.html";
    /**
     * The debug and release invite pages differ in host and in path depth: the debug value ends
     * test.activity.app.example/invite.html, while the release value has an extra invite/ segment
     * before invite.html.
     */
    String URL_RELEASE_INVITE = "https://activity.app.example/invite/invite.html";

    /**
     * This entry and the next, with the two invite pages above, are the only complete https URLs
     * here; each carries its own host, unlike the relative paths above.
     */
    String URL_PRIVACY_POLICY = "https://www.app.example/privacys.html";
    /**
     * Shares its host with URL_PRIVACY_POLICY and differs only in the page name.
     */
    String URL_USER_AGREEMENT = "https://www.app.example/agreements.html";


}
