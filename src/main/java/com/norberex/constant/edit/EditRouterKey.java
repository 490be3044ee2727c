/*
 * Collects the string keys that a sender and a receiver share when passing editing data between
 * screens: the source of a post, its circle and topic, product data, picture lists and positions,
 * and the review-publishing flags. Each value is the lowercase form of its constant's name, for
 * example KEY_EDIT_PICTURE_LIST is "key_edit_picture_list", so keys stay unique as long as the
 * names do. A value put under one constant can only be read back through that same string, so a
 * sender and a receiver that use different keys find nothing.
 */
package com.norberex.constant.edit;

/**
 * Adding a key means following the same lowercase-name rule, so it cannot collide with an existing
 * one.
 */
public interface EditRouterKey {

    /*动态来源*/
    String KEY_SEND_DYNAMIC_FROM_TYPE = "key_send_dynamic_from_type";

    /*动态商品类型*/
    String KEY_EDIT_DYNAMIC_PRODUCT_TYPE = "key_edit_dynamic_product_type";

    /*动态所属话题活动*/
    String KEY_SEND_DYNAMIC_TOPIC_ACTIVITY = "key_send_dynamic_topic_activity";

    /*动态子栏目ID*/
    String KEY_SEND_DYNAMIC_SUB_COLUMN = "key_send_dynamic_sub_column";

    /*动态所属圈ID*/
    String KEY_SEND_DYNAMIC_CIRCLE_ID = "key_send_dynamic_circle_id";

    /*动态所属圈NAME*/
    String KEY_SEND_DYNAMIC_CIRCLE_NAME = "key_send_dynamic_circle_name";

    /*首页视频封面编辑*/
    String KEY_HOME_EDIT_VIDEO_COVER = "key_home_edit_video_cover";

    /*动态商品数据*/
    String KEY_EDIT_DYNAMIC_PRODUCT_DATA = "key_edit_dynamic_product_data";

    /*动态所属话题活动ID*/
    String KEY_SEND_DYNAMIC_TOPIC_ACTIVITY_ID = "key_send_dynamic_topic_activity_id";

    /*动态编辑图片列表*/
    String KEY_EDIT_PICTURE_LIST = "key_edit_picture_list";

    /*动态编辑图片position*/
    String KEY_EDIT_PICTURE_POSITION = "key_edit_picture_position";

    /*动态编辑图片-贴纸position*/
    String KEY_EDIT_PICTURE_STAMP_POSITION = "key_edit_picture_stamp_position";

    /*动态图片编辑Data*/
    String KEY_EDIT_PICTURE_DATA = "key_edit_picture_data";

    /*是否有中奖产品*/
    String KEY_PRODUCT_HAS_LOTTERY = "key_product_has_lottery";

    /*动态编辑话题*/
    String KEY_EDIT_DYNAMIC_ACTIVITY_LIST = "key_edit_dynamic_activity_list";

    /*首页评论商品ID*/
    String KEY_HOME_PUBLISH_COMMENTS_PRODUCT_ID = "key_home_publish_comments_product_id";

    /*是否是lot form flag*/
    String KEY_EDIT_PUBLISH_COMMENTS_LOT_FLAG = "key_edit_publish_comments_lot_flag";

    /*是否是修改点评*/
    String KEY_EDIT_PUBLISH_COMMENTS_MODIFY = "key_edit_publish_comments_modify";

    /*点评该产品*/
    String KEY_EDIT_PUBLISH_COMMENTS_TALK = "key_edit_publish_comments_talk";
    /*点评时传递的数据库ID*/
    String KEY_EDIT_PUBLISH_COMMENTS_USE_CACHE = "key_edit_publish_comments_use_cache";

    /*修改点评reviewid*/
    String KEY_EDIT_PUBLISH_COMMENTS_MODIFY_REVIEW_ID = "key_edit_publish_comments_modify_review_id";

    /*点评默认显示产品*/
    String KEY_EDIT_PUBLISH_COMMENTS_SHOW_DESC = "key_edit_publish_comments_show_desc";

    /*点评默认显示活动*/
    String KEY_EDIT_PUBLISH_COMMENTS_SHOW_ACT = "key_edit_publish_comments_show_act";

    /*点评默认显示话题*/
    String KEY_EDIT_PUBLISH_COMMENTS_SHOW_TOPIC = "key_edit_publish_comments_show_topic";

    /*活动ID*/
    String KEY_ACTIVITY_PRODUCT_ID = "key_activity_product_id";

    /*动态编辑商品文案*/
    String KEY_EDIT_DYNAMIC_TIPS = "key_edit_dynamic_tips";
}
