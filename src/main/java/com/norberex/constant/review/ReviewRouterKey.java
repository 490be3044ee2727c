/*
 * Keys under which review screens pass ids, filter types and ranking selections to one another;
 * each value is its field name in lower case, so no two keys collide in one set of extras.
 */
package com.norberex.constant.review;

public interface ReviewRouterKey {

    /**
     * 主题Id
     */
    String KEY_TOPIC_ID = "key_topic_id";

    /**
     * 主题名称
     */
    String KEY_TOPIC_NAME = "key_topic_name";

    /**
     * 主题
     */
    String KEY_CONTENT_ID = "key_content_id";

    /**
     * 横评ID
     */
    String KEY_HENGPING_ID = "key_hengping_id";

    /**
     * 列表是否增加标题  hideTitle
     */
    String KEY_HENGPING_FORM_TYPE = "key_hengping_form_type";

    /**
     * 活动类型
     */
    String KEY_ACTIVE_TYPE = "key_active_type";

    /**
     * 活动状态 -- 优先状态
     */
    String KEY_HENG_PING_ACTIVE_STATUS = "key_heng_ping_active_status";

    /**
     * 活动中心筛选类型
     */
    String KEY_ACTIVE_CENTER_SELECT_TYPE = "key_active_center_select_type";

    /**
     * 抽奖类型
     */
    String KEY_LOTTERY_TYPE = "key_lottery_type";

    /**
     * 起航首页分类排行榜类型
     */
    String KEY_HOME_FIND_RANK_ID = "key_home_find_rank_id";
    /**
     * The _SEL keys are separate from their base keys so that a rank id or info type and its
     * selected counterpart can travel together without one overwriting the other.
     */
    String KEY_HOME_FIND_RANK_ID_SEL = "key_home_find_rank_id_sel";
    String KEY_HOME_FIND_RANK_INFO_TYPE = "key_home_find_rank_info_type";
    String KEY_HOME_FIND_RANK_INFO_TYPE_SEL = "key_home_find_rank_info_type_sel";

    /**
     * 首页-起航 - > 分类 id
     */
    String KEY_HOME_FIND_TAB_ID = "key_home_find_tab_id";


    /**
     * 评测内容来源 --普通用户 || 小编
     */
    String KEY_REVIEW_CONTENT_FROM = "key_review_content_from";
}
