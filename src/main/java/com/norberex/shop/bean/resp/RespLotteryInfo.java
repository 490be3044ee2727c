/*
 * Keeps the data for one lottery event as public fields, each with a getter and setter that only
 * read or assign it. The fields cover event text, product details, sponsor and mail user details,
 * time values and state flags. There are also two lists of RespWinningCode entries and a nested
 * TopicInfoBean. Strings, lists and the topic start as null, ints start as 0 and the single
 * boolean starts as false until set. Times and prices are kept as text, so ordering or arithmetic
 * on them must parse first.
 */
package com.norberex.shop.bean.resp;

import com.norberex.shop.bean.resp.lottery.RespWinningCode;
import com.norberex.shop.lottery.bean.TopicInfoBean;

import java.util.List;

public class RespLotteryInfo {

    /**
     * The event id is kept as a String. It is separate from product_id, sponsor_uid and mail_uid,
     * and none of them are cross-checked.
     */
    public String aid;
    public String title;
    public String summary;
    public String content;
    /**
     * start_at and end_at are Strings, and this class enforces no format. Comparing them as text
     * orders them correctly only when every value uses one fixed-width layout with the largest
     * unit first.
     */
    public String start_at;
    public String end_at;
    /**
     * The product fields are independent Strings. Setting product_id does not fill in
     * product_title, product_img or product_desc.
     */
    public String product_id;
    public String product_title;
    public String product_img;
    public String product_desc;
    /**
     * An int flag that defaults to 0 and accepts any value, since the setter does no range check.
     */
    public int is_user_prise;
    public String nickname;
    public String profile_image;
    /**
     * score_avg is a String, so averaging or comparing scores needs parsing first.
     */
    public String score_avg;
    public String product_num;
    /**
     * This list and act_lottery_list both hold RespWinningCode entries. They are separate
     * references, so an entry added to one never appears in the other, and either one may be null
     * while the other is set.
     */
    public List<RespWinningCode> my_lottery_list;
    public List<RespWinningCode> act_lottery_list;
    /**
     * is_bullet_lottery and new_bullet_lottery are two independent ints. Changing one leaves the
     * other as it was.
     */
    public int is_bullet_lottery;
    /**
     * An int; an unset value reads as 0, the same as a 0 that was set.
     */
    public int is_fan;
    public String lottery_title;
    public String drwa_code_button;
    /**
     * The sponsor and mail user each have their own uid, desc and related fields, and nothing here
     * links or compares the two.
     */
    public String sponsor_uid;
    public String mail_uid;
    public String mail_desc;
    public String sponsor_desc;
    public String drwa_code_one_title;
    /**
     * market_price and lottery_price are Strings kept exactly as set. Any price arithmetic must
     * parse them and handle null.
     */
    public String market_price;
    public String hot;
    public String lottery_price;
    public String drwa_code_two_title;
    public String mail_username;
    /**
     * is_join and user_lottery_status are ints that default to 0. The class does not constrain the
     * values they may hold.
     */
    public int is_join;
    public int new_bullet_lottery;
    public int user_lottery_status;
    /**
     * prize_at, like start_at and end_at, is stored as text with no parsing here.
     */
    public String prize_at;
    public String editor_tips;
    /**
     * differ_now_time and now_time are separate Strings. Neither is computed from the other or
     * from the clock in this class.
     */
    public String differ_now_time;
    public String lottery_time_desc;
    public String lottery_top_desc;
    public String lottery_button_desc;
    public String win_code_desc;
    public String lottery_join_desc;
    /**
     * The only boolean field. Its accessors are isSponsor() and setSponsor(boolean), so tools that
     * follow JavaBeans naming see a property called sponsor, while direct field access uses the
     * name isSponsor.
     */
    public boolean isSponsor;
    public String now_time;
    public String lottery_summery;
    public String lottery_end_button_desc;
    public String drwa_lottery_code;    //	领取奖品口令
    /**
     * Null until set, so readers must check it before using the topic's members.
     */
    public TopicInfoBean topic;
    /**
     * An int counter that defaults to 0 and is not tied to the size of either lottery list.
     */
    public int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the same TopicInfoBean object that is stored here, so changes made through it show
     * up in this bean.
     */
    public TopicInfoBean getTopic() {
        return topic;
    }

    public void setTopic(TopicInfoBean topic) {
        this.topic = topic;
    }

    public String getDrwa_lottery_code() {
        return drwa_lottery_code;
    }

    public void setDrwa_lottery_code(String drwa_lottery_code) {
        this.drwa_lottery_code = drwa_lottery_code;
    }

    public String getLottery_end_button_desc() {
        return lottery_end_button_desc;
    }

    public void setLottery_end_button_desc(String lottery_end_button_desc) {
        this.lottery_end_button_desc = lottery_end_button_desc;
    }

    public String getLottery_summery() {
        return lottery_summery;
    }

    public void setLottery_summery(String lottery_summery) {
        this.lottery_summery = lottery_summery;
    }

    public String getNow_time() {
        return now_time;
    }

    public void setNow_time(String now_time) {
        this.now_time = now_time;
    }

    public boolean isSponsor() {
        return isSponsor;
    }

    /**
     * The parameter is named sponsor, so the plain assignment reaches the field without this. If
     * the parameter were renamed to isSponsor, it would shadow the field and the assignment would
     * only set the parameter to itself.
     */
    public void setSponsor(boolean sponsor) {
        isSponsor = sponsor;
    }

    public String getWin_code_desc() {
        return win_code_desc;
    }

    public void setWin_code_desc(String win_code_desc) {
        this.win_code_desc = win_code_desc;
    }

    public String getLottery_join_desc() {
        return lottery_join_desc;
    }

    public void setLottery_join_desc(String lottery_join_desc) {
        this.lottery_join_desc = lottery_join_desc;
    }

    public String getLottery_button_desc() {
        return lottery_button_desc;
    }

    public void setLottery_button_desc(String lottery_button_desc) {
        this.lottery_button_desc = lottery_button_desc;
    }

    public String getLottery_top_desc() {
        return lottery_top_desc;
    }

    public void setLottery_top_desc(String lottery_top_desc) {
        this.lottery_top_desc = lottery_top_desc;
    }

    public String getLottery_time_desc() {
        return lottery_time_desc;
    }

    public void setLottery_time_desc(String lottery_time_desc) {
        this.lottery_time_desc = lottery_time_desc;
    }

    public String getDiffer_now_time() {
        return differ_now_time;
    }

    public void setDiffer_now_time(String differ_now_time) {
        this.differ_now_time = differ_now_time;
    }

    public String getPrize_at() {
        return prize_at;
    }

    public void setPrize_at(String prize_at) {
        this.prize_at = prize_at;
    }

    public String getEditor_tips() {
        return editor_tips;
    }

    public void setEditor_tips(String editor_tips) {
        this.editor_tips = editor_tips;
    }

    public int getNew_bullet_lottery() {
        return new_bullet_lottery;
    }

    public void setNew_bullet_lottery(int new_bullet_lottery) {
        this.new_bullet_lottery = new_bullet_lottery;
    }

    public int getIs_join() {
        return is_join;
    }

    public void setIs_join(int is_join) {
        this.is_join = is_join;
    }

    public int getUser_lottery_status() {
        return user_lottery_status;
    }

    public void setUser_lottery_status(int user_lottery_status) {
        this.user_lottery_status = user_lottery_status;
    }

    public String getMail_username() {
        return mail_username;
    }

    public void setMail_username(String mail_username) {
        this.mail_username = mail_username;
    }

    public String getDrwa_code_two_title() {
        return drwa_code_two_title;
    }

    public void setDrwa_code_two_title(String drwa_code_two_title) {
        this.drwa_code_two_title = drwa_code_two_title;
    }

    public String getLottery_price() {
        return lottery_price;
    }

    public void setLottery_price(String lottery_price) {
        this.lottery_price = lottery_price;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getDrwa_code_one_title() {
        return drwa_code_one_title;
    }

    public void setDrwa_code_one_title(String drwa_code_one_title) {
        this.drwa_code_one_title = drwa_code_one_title;
    }

    public String getSponsor_desc() {
        return sponsor_desc;
    }

    public void setSponsor_desc(String sponsor_desc) {
        this.sponsor_desc = sponsor_desc;
    }

    public String getMail_desc() {
        return mail_desc;
    }

    public void setMail_desc(String mail_desc) {
        this.mail_desc = mail_desc;
    }

    public String getMail_uid() {
        return mail_uid;
    }

    public void setMail_uid(String mail_uid) {
        this.mail_uid = mail_uid;
    }

    public String getSponsor_uid() {
        return sponsor_uid;
    }

    public void setSponsor_uid(String sponsor_uid) {
        this.sponsor_uid = sponsor_uid;
    }

    public String getDrwa_code_button() {
        return drwa_code_button;
    }

    public void setDrwa_code_button(String drwa_code_button) {
        this.drwa_code_button = drwa_code_button;
    }

    public String getLottery_title() {
        return lottery_title;
    }

    public void setLottery_title(String lottery_title) {
        this.lottery_title = lottery_title;
    }

    public int getIs_fan() {
        return is_fan;
    }

    public void setIs_fan(int is_fan) {
        this.is_fan = is_fan;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStart_at() {
        return start_at;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
    }

    public String getEnd_at() {
        return end_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public String getProduct_img() {
        return product_img;
    }

    public void setProduct_img(String product_img) {
        this.product_img = product_img;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public int getIs_user_prise() {
        return is_user_prise;
    }

    public void setIs_user_prise(int is_user_prise) {
        this.is_user_prise = is_user_prise;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getScore_avg() {
        return score_avg;
    }

    public void setScore_avg(String score_avg) {
        this.score_avg = score_avg;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through it
     * changes this bean.
     */
    public List<RespWinningCode> getMy_lottery_list() {
        return my_lottery_list;
    }

    public void setMy_lottery_list(List<RespWinningCode> my_lottery_list) {
        this.my_lottery_list = my_lottery_list;
    }

    public List<RespWinningCode> getAct_lottery_list() {
        return act_lottery_list;
    }

    public void setAct_lottery_list(List<RespWinningCode> act_lottery_list) {
        this.act_lottery_list = act_lottery_list;
    }

    public int getIs_bullet_lottery() {
        return is_bullet_lottery;
    }

    public void setIs_bullet_lottery(int is_bullet_lottery) {
        this.is_bullet_lottery = is_bullet_lottery;
    }

}
