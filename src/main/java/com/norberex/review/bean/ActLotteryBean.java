/*
 * Serializable record for one lottery activity entry: public fields only, no logic, holding
 * display text, status codes, prices, times and counters.
 */
package com.norberex.review.bean;

import java.io.Serializable;

public class ActLotteryBean implements Serializable {
    public String act_join_button;
    public String act_lottery_status;//抽奖的状态
    public String act_name;
    public String lottery_price;//申请抽奖的金额
    public String product_img;
    public String product_title;
    public String hot;
    public String product_id;
    public String id;
    public int apply_status;
    public int act_status;
    public String score_avg;
    public String desc;
    public String market_price;
    public String active_desc;
    public String act_now_color;
    public String act_now_desc;
    public long start_at;
    public long end_at;
    public int product_num;
    public int count;
    public int view_count;
    /**
     * The string counts here are separate fields beside the int view_count and work_count, and
     * nothing in this class keeps them in step.
     */
    public String view_vm_count;
    public long now_time;
    public long start_left;
    public long finish_left;
    public int topic_id;
    public int work_count;
    public String work_vm_count;
    public int type;//数据类型
    public long prize_at;
}
