/*
 * Holds a user's daily heat and rank summary: heat totals with display text, the current rank,
 * start and publish status codes, and a lead-or-trail note. Accessors read and write the public
 * fields directly. Unlike the nested MustHitBean in IntegralBean, this class does not implement
 * Serializable.
 */
package com.norberex.circle.bean;

public class MustHitBean {

    public String total_heat;//热度
    public String total_heat_txt;//热度详情
    /**
     * Stored as an int, whereas the same-named count_user_rank in IntegralBean.MustHitBean is a
     * String. Unset int fields here read as 0.
     */
    public int count_user_rank;//现在排名
    public String user_rank_txt;//排名详情
    public int start_status;//今日开启状态
    public String over_user_note;//领先落后下注文件
    public int is_publish;//是否提交过今日出价
    public String getTotal_heat() {
        return total_heat;
    }

    public String getTotal_heat_txt() {
        return total_heat_txt;
    }

    public int getCount_user_rank() {
        return count_user_rank;
    }

    public int getStart_status() {
        return start_status;
    }

    public String getUser_rank_txt() {
        return user_rank_txt;
    }

    public String getOver_user_note() {
        return over_user_note;
    }

    public int getIs_publish() {
        return is_publish;
    }


    public void setTotal_heat(String total_heat) {
        this.total_heat = total_heat;
    }

    public void setTotal_heat_txt(String total_heat_txt) {
        this.total_heat_txt = total_heat_txt;
    }

    public void setCount_user_rank(int count_user_rank) {
        this.count_user_rank = count_user_rank;
    }

    public void setStart_status(int start_status) {
        this.start_status = start_status;
    }

    public void setUser_rank_txt(String user_rank_txt) {
        this.user_rank_txt = user_rank_txt;
    }

    public void setOver_user_note(String over_user_note) {
        this.over_user_note = over_user_note;
    }

    public void setIs_publish(int is_publish) {
        this.is_publish = is_publish;
    }

}
