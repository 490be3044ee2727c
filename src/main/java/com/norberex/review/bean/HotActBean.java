/*
 * Serializable record for one hot activity as public fields with no logic, including a list of
 * cover image strings.
 */
package com.norberex.review.bean;

import java.io.Serializable;
import java.util.List;

public class HotActBean implements Serializable {

    public String act_name;
    /**
     * start_left and finish_left are ints here while ActLotteryBean uses longs, and the start, end
     * and publish times are strings, so values must fit these types when filled.
     */
    public int start_left;

    public String prize_num;
    public String void_apple_num;
    public String apple_num;
    public String count;
    public String win_roster;
    public String product_id;
    public String product_num;
    public String award;
    public int apply_status;
    public String id;
    public String img;
    public String detail_img;
    public String title;
    public String start_at;
    public String end_at;
    public String end_trial_at;
    public String publish_at;
    public String desc;
    public int act_status;
    public List<String> coverList;
    public String product_price;
    public int finish_left;


    public String active_desc;
    public String content;

    public int type;
    public int topic_id;
    public String work_count;
    public int view_count;
    public String view_vm_count;
    public String work_vm_count;
}
