/*
 * Holds int type codes for circle activities and entry sources.
 */
package com.norberex.constant.circle;

public interface CircleType {
    //圈子的活动
    int TYPE_CIRCLE_TOPIC_ACTIVE = 1;
    //测试拉票
    int TYPE_CIRCLE_TEST_ACTIVE = 2;
    /**
     * The entry-source values reuse 1 and 0, so only context separates them from the activity
     * types.
     */
    int TYPE_CIRCLE_ALL_FROM_DEFAULT = 0;
    //来自发布动态后的来自发布动态 来源
    int TYPE_CIRCLE_ALL_FROM_SEND = 1;
}
