package com.norberex.constant.circle;

/**
 * Status and join codes share a number space per group only. Trial codes are not in display order,
 * for example apply is 3, won is 4 and applied is 5, so never compare them with less than or
 * greater than.
 */
public interface CircleValue {
	//活动未开始
	int VALUE_ACTIVE_STATUS_START = 1;
	//活动报名中
	int VALUE_ACTIVE_STATUS_APPLYING = 2;
	//活动报名结束
	int VALUE_ACTIVE_STATUS_APPLY_END = 3;
	//体验中
	int VALUE_ACTIVE_STATUS_TRIALING = 4;
	//活动结束
	int VALUE_ACTIVE_STATUS_END = 5;
	//正常普通话题
	int VALUE_TOPIC_ACTIVE_JOIN = 1;
	//已加入
	int VALUE_TOPIC_ACTIVE_JOINED = 2;
	//免费试用已申请
	int VALUE_TRIAL_ACTIVE_JOIN = 5;
	//免费试用申请
	int VALUE_TRIAL_ACTIVE_APPLY = 3;
	//免费试用已中奖
	int VALUE_TRIAL_ACTIVE_APPLIED = 4;
	//免费试用申请后有表单
	int VALUE_TRIAL_ACTIVE_JOINED_FORM = 6;
	//免费试用申请后没有表单
	int VALUE_TRIAL_ACTIVE_JOINED_NO_FORM = 7;
	//圈子所有部分来自默认
	int VALUE_FROM_TYPE_DEFAULT = 0;
	//圈子所有部分来自 发送动态
	int VALUE_FROM_TYPE_SEND = 1;
	//测试品牌-点击屏幕任意地方
	int VALUE_TEST_CLICK_DOWN_TEXT = 3;
    //测试品牌-点击底部浮层
	int VALUE_TEST_CLICK_FLOAT_BOTTOM = 4;
	//定制化表单模块来自圈子 ,来自复盘
	int VALUE_FORM_MODULE_CIRCLE = 1;
	/**
	 * Form module source; 1 is circle and 2 is review, and 1 and 2 also mean other things in other
	 * groups here.
	 */
	int VALUE_FORM_MODULE_REVIEW = 2;
}
