/*
 * Describes one activity item, filled by NewProductBean.getActLotteryList, which parses each JSON
 * object through JsonUtils.fromJson. The time fields mix types: current_time is a long while
 * start_at and end_at are strings, so comparing them needs a parse step first.
 */
package com.norberex.product.bean;

import java.io.Serializable;

/**
 * 新品：新品试用，新品评测
 */
public class NewProductActLotteryBean implements Serializable {

    public String id;
    /**
     * A primitive long, so an unset value reads as 0 rather than null.
     */
    public long current_time;
    public String start_at;
    public String end_at;
    /**
     * act_type and act_status are ints and read as 0 when unset, which cannot be told apart from a
     * real 0.
     */
    public int act_type;
    public String product_id;
    public String product_title;
    public String product_img;
    public String product_num;
    public String favorite_count;// 收藏量
    public String talk_count;// 评论量
    public String hot;// 热度
    public int act_status;// 活动状态
    public String status_txt; // 状态文案

    @Override
    public String toString() {
        return "NewProductActLotteryBean{" +
                "id=" + id +
                ", current_time=" + current_time +
                ", start_at=" + start_at +
                ", end_at=" + end_at +
                ", act_type=" + act_type +
                ", product_id=" + product_id +
                ", product_title='" + product_title + '\'' +
                ", product_img='" + product_img + '\'' +
                ", product_num='" + product_num + '\'' +
                ", favorite_count='" + favorite_count + '\'' +
                ", talk_count='" + talk_count + '\'' +
                ", hot='" + hot + '\'' +
                ", act_status=" + act_status +
                ", status_txt='" + status_txt + '\'' +
                '}';
    }
}
