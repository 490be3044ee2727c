/*
 * Codes the source a post is edited from, using the distinct values 1 to 5 for an activity, a free
 * trial, a topic, topic details and a product review.
 */
package com.norberex.constant.edit;

public interface EditType {
    /**
     * 来自活动
     */
    int TYPE_EDIT_FROM_ACTIVITY = 1;
    /**
     * 来自0元试用
     */
    int TYPE_EDIT_FROM_PUBLIC_TEST = 2;
    /**
     * 来自话题
     */
    int TYPE_EDIT_FROM_HAVE_CHAT = 3;
    /**
     * 来自话题详情
     */
    int TYPE_EDIT_FROM_TOPIC_DETAILS = 4;
    /**
     * 来自商品详情点评
     */
    int TYPE_EDIT_FROM_PRODUCT_DETAILS = 5;
}
