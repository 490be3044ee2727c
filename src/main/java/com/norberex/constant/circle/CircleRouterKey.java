package com.norberex.constant.circle;

/**
 * Description：圈子的界面， type  key,传值的key
 */
public interface CircleRouterKey {
	//圈子 话题详情 的key
	String KEY_TOPIC_DETAIL_ID = "topic_detail_id";
	/**
	 * Pairs with KEY_TOPIC_DETAIL_ID; both are read from the same extras, so renaming one string
	 * breaks the sender or the receiver silently.
	 */
	String KEY_TOPIC_DETAIL_TYPE = "topic_detail_type";
	/**
	 * Plain string key; sender and receiver must use this same constant, as a literal typo would
	 * just read as missing.
	 */
	String KEY_CIRCLE_DETAIL_ID = "circle_detail_id";
	//圈子 话题的 关注/圈子 类型
	String KEY_TOPIC_LIST_TYPE = "key_topic_list_type";
	//普通圈子 和 来自我的球频道的圈子详情
	String KEY_CIRCLE_FROM_TYPE = "key_circle_from_type";
	//普通圈子 还是 主页三张图类型的 活动
	String KEY_CIRCLE_ACTIVE_TYPE = "key_circle_active_type";
	//活动 或 表单
	String KEY_ACTIVE_TYPE = "active_type";
	//活动的标题
	String KEY_CIRCLE_ACTIVE_TITLE = "active_title";
	//活动对应的图片
	String KEY_CIRCLE_ACTIVE_DETAIL_IMG = "active_detail_img";
	//圈子申请类型
	String KEY_APPLY_TYPE = "circle_apply_type";
	//圈子申请 定制化表单类型
	String KEY_APPLY_INFO_TYPE = "circle_apply_info_type";
	//定制化表单类型
	String KEY_TOPIC_FORM_TYPE = "topic_form_type";
	//修改一级二级版块
	String KEY_MODIFY_TYPE = "modify_type";
	//修改二级版块
	String KEY_MODIFY_PLATE_TYPE = "modify_plate";
	//二级版块id
	String KEY_PLATE_ID = "plate_id";
	//定制化表单具体的信息
	String KEY_APPLY_INFO_MATE = "circle_info_mate";
	//圈子空投内容
	String AIRDROP_CONTENT = "AIRDROP_CONTENT";
	//圈子话题设置的类型
	String KEY_TOPIC_SETTING_TYPE = "topic_setting_type";
	//圈子话题是否是管理员
	String KEY_TOPIC_ADMIN_TYPE = "topic_admin_type";
	//h5的url
	String KEY_CIRCLE_H5_URL = "circle_h5_url";
	//活动id
	String KEY_ACTIVE_ID = "active_id";
	//见发动态
	String KEY_DYNAMIC_FROM = "KEY_DYNAMIC_FROM";
	/**首页活动拉票 链接跳转*/
	String KEY_ACTIVE_H5_CONTENT = "active_h5_content";
	/**活动拉票  评论Bean*/
	String KEY_CIRCLE_VOTE_COMMENTS = "circle_vote_comments";
	/**活动二次确认框*/
	String KEY_DIALOG_SURE_TITLE = "dialog_sure_title";
	/**
	 * Sent alongside KEY_DIALOG_SURE_TITLE; the two keys must stay distinct strings, or one title
	 * overwrites the other in the extras.
	 */
	String KEY_DIALOG_TITLE = "dialog_title";
	/**是否来自H5*/
	String KEY_CIRCLE_ACTIVE_FROM_H5 = "circle_active_from_H5";
	/**公开课申请状态*/
	String KEY_CIRCLE_ACT_STATUS = "act_status";
	/**公开课申请  类型*/
	String KEY_CIRCLE_ACTIVE_DIALOG_TYPE = "circle_active_dialog_type";
	/**拉票 排行榜 领取*/
	String KEY_CIRCLE_WINNING_USER = "winning_user";
	/**话题中 公开课列表  是否来自 h5  通栏列表*/
	String KEY_TOPIC_LIST_FROM_TYPE = "key_topic_list_from_type";
	/**活动参与人员 跳转类型  公开课 或者 话题*/
	String KEY_ACTIVITY_USER_TYPE = "key_activity_user_type";
	/**旧话题*/
	String KEY_TOPIC_APPLY_TYPE = "topic_apply_type";
}
