/*
 * Plain holder for one activity's fields: texts, image, times, flags and counters, each a public
 * field with a getter and setter that only read or assign it. Flags and statuses are split between
 * String and int fields, and times are kept as strings, so any parsing or comparison is left to
 * callers. Unset String fields read null while unset int fields read 0, so a 0 status cannot be
 * told apart from one never set.
 */
package com.norberex.circle.bean;

public class ActiveDto {

    public String id;
    public String uid;
    public String content;
    public String content_count_str;
    public String detail_img;
    public String type;
    public String over_user_note;  //友情提示
    /**
     * is_prize is a String while is_prize_tit below is an int, so the two are tested differently:
     * one by string comparison, the other by number.
     */
    public String is_prize;
    public String award;
    public String energy;
    public String user_type;
    public String status;
    /**
     * is_publish, button_status, start_status, activity_time_status and act_status are ints given
     * no meaning in this class; every check on their values lives in the code that reads them.
     */
    public int is_publish;
    public int is_prize_tit;   //是否展示奖品
    public int is_popularity_tit; //是否展示上榜人数
    public String activity_mark_id;
    public String title;
    public String summary;
    public String is_enter_rank;
    /**
     * button_status and button_txt are stored apart; nothing here keeps the text in step with the
     * status.
     */
    public int button_status;
    public String button_txt;
    /**
     * activity_mark_id and activity_mark_name are set separately, so the name can be stale after
     * only the id changes.
     */
    public String activity_mark_name;
    public String activity_time_txt;
    /**
     * start_at, end_at and current_time are unparsed strings; nothing here checks their format or
     * that start_at comes before end_at.
     */
    public String start_at;
    public String end_at;
    public String current_time;
    public String activity_copywriting;
    public int start_status;
    public int activity_time_status;
    public int act_status; //活动状态

    /**
     * count is a String while count_user_rank is an int, so code that compares or adds them must
     * parse count first and handle a null or non-numeric value.
     */
    public String count;           //活动参与人数
    public int count_user_rank;    //活动上榜人数

    /**
     * Kept as a String like count, so any numeric use needs parsing by the caller.
     */
    public String total_heat;      //活动热度值

    /**
     * Getters return the fields exactly as stored, with no default substituted for null.
     */
    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getContent() {
        return content;
    }

    public String getContent_count_str() {
        return content_count_str;
    }

    public String getDetail_img() {
        return detail_img;
    }

    public String getType() {
        return type;
    }

    public String getOver_user_note() {
        return over_user_note;
    }

    public String getIs_prize() {
        return is_prize;
    }

    public String getAward() {
        return award;
    }

    public String getEnergy() {
        return energy;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getStatus() {
        return status;
    }

    public int getIs_publish() {
        return is_publish;
    }

    public int getIs_prize_tit() {
        return is_prize_tit;
    }

    public int getIs_popularity_tit() {
        return is_popularity_tit;
    }

    public String getActivity_mark_id() {
        return activity_mark_id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getIs_enter_rank() {
        return is_enter_rank;
    }

    public int getButton_status() {
        return button_status;
    }

    public String getButton_txt() {
        return button_txt;
    }

    public String getActivity_mark_name() {
        return activity_mark_name;
    }

    public String getActivity_time_txt() {
        return activity_time_txt;
    }

    public String getStart_at() {
        return start_at;
    }

    public String getEnd_at() {
        return end_at;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public String getActivity_copywriting() {
        return activity_copywriting;
    }

    public int getStart_status() {
        return start_status;
    }

    public int getActivity_time_status() {
        return activity_time_status;
    }

    public int getAct_status() {
        return act_status;
    }

    /**
     * Setters assign without checking ranges or format; empty strings and out-of-range ints are
     * stored as given.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_count_str(String content_count_str) {
        this.content_count_str = content_count_str;
    }

    public void setDetail_img(String detail_img) {
        this.detail_img = detail_img;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOver_user_note(String over_user_note) {
        this.over_user_note = over_user_note;
    }

    public void setIs_prize(String is_prize) {
        this.is_prize = is_prize;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIs_publish(int is_publish) {
        this.is_publish = is_publish;
    }

    public void setIs_prize_tit(int is_prize_tit) {
        this.is_prize_tit = is_prize_tit;
    }

    public void setIs_popularity_tit(int is_popularity_tit) {
        this.is_popularity_tit = is_popularity_tit;
    }

    public void setActivity_mark_id(String activity_mark_id) {
        this.activity_mark_id = activity_mark_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setIs_enter_rank(String is_enter_rank) {
        this.is_enter_rank = is_enter_rank;
    }

    public void setButton_status(int button_status) {
        this.button_status = button_status;
    }

    public void setButton_txt(String button_txt) {
        this.button_txt = button_txt;
    }

    public void setActivity_mark_name(String activity_mark_name) {
        this.activity_mark_name = activity_mark_name;
    }

    public void setActivity_time_txt(String activity_time_txt) {
        this.activity_time_txt = activity_time_txt;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public void setActivity_copywriting(String activity_copywriting) {
        this.activity_copywriting = activity_copywriting;
    }

    public void setStart_status(int start_status) {
        this.start_status = start_status;
    }

    public void setActivity_time_status(int activity_time_status) {
        this.activity_time_status = activity_time_status;
    }

    /**
     * act_status is independent of status, which is a String field with no link to this int.
     */
    public void setAct_status(int act_status) {
        this.act_status = act_status;
    }

    public String getCount() {
        return count;
    }

    /**
     * Returns 0 when no rank count was set, the same as a real count of zero.
     */
    public int getCount_user_rank() {
        return count_user_rank;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCount_user_rank(int count_user_rank) {
        this.count_user_rank = count_user_rank;
    }

    public String getTotal_heat() {
        return total_heat;
    }

    public void setTotal_heat(String total_heat) {
        this.total_heat = total_heat;
    }
}
