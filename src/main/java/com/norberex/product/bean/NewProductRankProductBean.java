/*
 * Describes one product inside a ranking list. ProductBangPagerFragment sends it to the detail
 * page on sub-item clicks, passing its int id turned into text with + "".
 */
package com.norberex.product.bean;

import java.io.Serializable;

/**
 * 新品商品Bean
 */
public class NewProductRankProductBean implements Serializable {

    /**
     * The int id defaults to 0 when unset, and the detail navigation would then pass it on as "0".
     */
    public int id;
    public String title;
    public String score;
    public String talk_count;
    public String hot;
    public String join_count;
    public String score_avg;
    public String topic_id;
    public String topic_name;
    public String cover;
    /**
     * min_aid and act_lottery_status are primitive ints, so an unset value reads as 0.
     */
    public int min_aid;
    public int act_lottery_status;
    public String act_now_desc;
    public String act_now_color;

    @Override
    public String toString() {
        return "NewProductRankProductBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", score='" + score + '\'' +
                ", talk_count='" + talk_count + '\'' +
                ", hot='" + hot + '\'' +
                ", join_count='" + join_count + '\'' +
                ", score_avg='" + score_avg + '\'' +
                ", topic_id=" + topic_id +
                ", topic_name=" + topic_name +
                ", cover='" + cover + '\'' +
                ", min_aid=" + min_aid +
                ", act_lottery_status=" + act_lottery_status +
                ", act_now_desc='" + act_now_desc + '\'' +
                ", act_now_color='" + act_now_color + '\'' +
                '}';
    }
}
