/*
 * Gathers, as string constants, the paths that name the circle module's screens, in three blocks:
 * fragments, activities and one service. Every value begins with the shared "/circle/" segment
 * followed by a screen name, and a constant's prefix tells which block it belongs to. Callers that
 * need to open a screen refer to the constant rather than repeating the literal, so editing a
 * value here changes every reference at once. The old topic-follow activity path stays declared
 * but is marked deprecated.
 */
package com.norberex.constant.circle;

/**
 * Interface fields are implicitly public, static and final, so each path here is a compile-time
 * constant; changing one means rebuilding everything that uses it.
 */
public interface CirclePath {
	/*****************************************Fragment********************************************/
	//所有圈子页面
	String FRAGMENT_CIRCLE_ALL_FRAGMENT = "/circle/CircleAllFragment";
	//活动列表页面
	String FRAGMENT_CIRCLE_TOPIC_FIND_FRAGMENT = "/circle/TopicFindFragment";
	//首页的发现页面
	String FRAGMENT_CIRCLE_FIND_INDEX_FRAGMENT = "/circle/FindIndexFragment";
	//排名的领取列表
	String FRAGMENT_CIRCLE_RANKING_GET_FRAGMENT = "/circle/RankingGetListFragment";
	//所有的活动或表单h5界面
	String FRAGMENT_CIRCLE_ACTIVE_H5_FRAGMENT = "/circle/ActiveH5Fragment";
	//中奖名单和免费试用名单
	String FRAGMENT_CIRCLE_WINNING_FRAGMENT = "/circle/ActiveWinningFragment";
	//活动的UserList
	String FRAGMENT_CIRCLE_ACTIVITY_USER_FRAGMENT = "/circle/ActivityUserFragment";
	//全部公开课列表
	String FRAGMENT_ALL_CIRCLE_LIST = "/circle/AllCircleListFragment";

	/***************************************Activity**********************************************/
	//圈子主页(我的圈子/推荐页面，全部二级页面)
	String ACTIVITY_CIRCLE_ALL_ACTIVITY = "/circle/MyCircleActivity";
    //活动页面
	String ACTIVITY_CIRCLE_TOPIC_ACTIVITY = "/circle/CircleTopicActivity";
	//定制化表单申请页面
	String ACTIVITY_TOPIC_FORM_ACTIVITY = "/circle/CircleInfoFormActivity";
	//圈子空投
	String ACTIVITY_CIRCLE_AIRDROP_ACTIVITY = "/circle/AirdropActivity";
	//活动h5详情
	String ACTIVITY_CIRCLE_H5_ACTIVITY = "/circle/H5Activity";
	//拉票活动
	String ACTIVITY_CIRCLE_VOTE_ACTIVITY = "/circle/TopicVoteActivity";
	//圈子内成员
	String ACTIVITY_CIRCLE_MEMBER_USER = "/circle/CircleMemberListActivity";
	//公开课列表
	String ACTIVITY_CIRCLE_PUBLIC_ACTIVE_LIST_ACTIVITY = "/circle/publicActivityListActivity";
	//Zpaper
	String ACTIVITY_CIRCLE_Z_PAPER_ACTIVITY = "/circle/ZPaperActivity";
	//代码测试
	String ACTIVITY_CIRCLE_PUBLIC_TEST = "/circle/PublicTestActivity";
	//旧话题关注页
	@Deprecated
	String ACTIVITY_CIRCLE_TOPIC_FOCUS = "/circle/TopicFocusActivity";
	/********************************Service*****************************************/
	String SERVICE_CIRCLE_SERVICE = "/circle/circleServiceImpl";
}
