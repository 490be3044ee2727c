/*
 * Holds a pinned notice that is either a post or an activity, told apart by source_type. The post
 * fields (gid, cid, type, master_type) and the activity fields (activityId, act_name) sit side by
 * side in the same object.
 */
package com.norberex.shop.bean.resp;

/**
 * 话题/小组公告：置顶的帖子或活动
 */
public class RespTopicProclamation {
    /**
     * id has no getter and is read as a field.
     */
    public String id;
    public String gid;
    public String cid;
    public String title;
    public String type; //内容类型或活动类型
    public String master_type;
    public int source_type; //1 帖子 2 活动
    public String activityId;
    public String act_name;

    public String getGid() {
        return gid;
    }

    public String getCid() {
        return cid;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getMaster_type() {
        return master_type;
    }

    public int getSource_type() {
        return source_type;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getAct_name() {
        return act_name;
    }
}
