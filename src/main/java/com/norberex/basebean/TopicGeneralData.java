/*
 * Holds a tree of mutable data objects: a top-level holder with an activity object, prize,
 * promotion, share, topic and timing objects, a list of switch objects and a list of products.
 * Every field is public and also has a getter and setter that read or write it directly, so code
 * may use either path and both see the same value. The nested ProductBean and ActiveBean, and
 * JoinCommonBean inside ActiveBean, follow the same pattern, with snake_case field names and
 * accessors named after them. The only logic is in four ActiveBean time-string getters, which turn
 * a null or empty value into "0"; reading those fields directly skips that rule. No method needs
 * another to be called first, and nothing is checked or copied on the way in or out.
 */
package com.norberex.basebean;

import android.text.TextUtils;


import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder with no declared constructor, so a new instance starts with every reference
 * field null until a setter or a direct field write fills it in.
 */
public class TopicGeneralData {
    //活动
    public ActiveBean active;
    //奖品
    public PrizeInfoDto prize_info;
    //推广信息
    public PromoteInfoDto promote_info;
    //分享
    public ActShareBean share_info;
    /**
     * Has no label like the commented fields around it; like them it is null until set, and
     * nothing in this class creates a default.
     */
    public TopicInfoDto topic_info;
    public SetTimeRelateDto set_time_relate;
    //动态开关
    public List<DynamicSwitchDto> switch_list;
    //产品集合
    public List<ProductBean> prodcuct_list;

    /**
     * Hands back the very ActiveBean object held in the field, not a copy, so changing its fields
     * through the result also changes what this holder holds; null if never set.
     */
    public ActiveBean getActive() {
        return active;
    }

    /**
     * Returns the stored reference unchanged, null included, so callers must check before using
     * it.
     */
    public PrizeInfoDto getPrize_info() {
        return prize_info;
    }

    /**
     * Returns the list object itself, so adding or removing items through the result alters this
     * holder's list. A null result means nothing was set, which is distinct from an empty list,
     * and callers that iterate need to handle both.
     */
    public List<ProductBean> getProdcuct_list() {
        return prodcuct_list;
    }

    public PromoteInfoDto getPromote_info() {
        return promote_info;
    }

    public SetTimeRelateDto getSet_time_relate() {
        return set_time_relate;
    }

    public ActShareBean getShare_info() {
        return share_info;
    }

    /**
     * Same reference rule as the product list: null and empty are two different states, and
     * changes made through the returned list show up here.
     */
    public List<DynamicSwitchDto> getSwitch_list() {
        return switch_list;
    }

    public TopicInfoDto getTopic_info() {
        return topic_info;
    }

    /**
     * Stores the argument as given, replacing any earlier value; passing null is accepted and
     * makes the getter return null afterwards.
     */
    public void setActive(ActiveBean active) {
        this.active = active;
    }

    public void setPrize_info(PrizeInfoDto prize_info) {
        this.prize_info = prize_info;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes the caller makes to that
     * list are visible through this holder too.
     */
    public void setProdcuct_list(List<ProductBean> prodcuct_list) {
        this.prodcuct_list = prodcuct_list;
    }

    public void setPromote_info(PromoteInfoDto promote_info) {
        this.promote_info = promote_info;
    }

    public void setSet_time_relate(SetTimeRelateDto set_time_relate) {
        this.set_time_relate = set_time_relate;
    }

    public void setShare_info(ActShareBean share_info) {
        this.share_info = share_info;
    }

    /**
     * Stores the list reference as given, with the same sharing and null behaviour as the product
     * list setter.
     */
    public void setSwitch_list(List<DynamicSwitchDto> switch_list) {
        this.switch_list = switch_list;
    }

    /**
     * Replaces the held object outright; no merge with the previous value takes place.
     */
    public void setTopic_info(TopicInfoDto topic_info) {
        this.topic_info = topic_info;
    }

    /**
     * One entry of the product list: plain strings for text, images, prices and counts, plus a
     * float score. No field is parsed, validated or defaulted here, so every string may be null or
     * empty when read.
     */
    public static class ProductBean {
        public String cover;
        /**
         * A float that starts at 0.0f when never set, so an unset score cannot be told apart from
         * an explicit score of zero.
         */
        public float score_avg;
        public String sale_status;
        public String title;
        /**
         * Prices are kept as text, not numbers; nothing here parses them or checks that min_price
         * is not above max_price, so any comparison must parse both first.
         */
        public String min_price;
        public String max_price;
        public String id;
        public String img;

        /**
         * A count held as a string, so callers doing arithmetic on it must parse it and handle
         * null or non-numeric text themselves.
         */
        public String join_count;

        public String getJoin_count() {
            return join_count;
        }

        public void setJoin_count(String join_count) {
            this.join_count = join_count;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        /**
         * Returns the primitive directly, never null; 0.0f when nothing was assigned.
         */
        public float getScore_avg() {
            return score_avg;
        }

        public void setScore_avg(float score_avg) {
            this.score_avg = score_avg;
        }

        public String getSale_status() {
            return sale_status;
        }

        public void setSale_status(String sale_status) {
            this.sale_status = sale_status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the raw text without trimming or formatting; a null stored value comes back as
         * null.
         */
        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public String getMax_price() {
            return max_price;
        }

        public void setMax_price(String max_price) {
            this.max_price = max_price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * Large flat holder mixing strings, int and long numbers, one boolean flag per style, nested
     * objects and lists. Primitive fields default to 0 or false when not assigned, reference
     * fields to null. Only the getters for end_at, end_trial_at, publish_at and start_at add
     * logic; every other accessor passes the field through unchanged.
     */
    public static class ActiveBean {
        public String act_clock_note;
        public String act_count_content;
        public String act_desc;
        public String act_name;
        /**
         * Declared as the concrete ArrayList type, so its setter only accepts an ArrayList and any
         * other List implementation must be copied into one first.
         */
        public ArrayList<ReportBean> act_report_desc;
        public String long_term;
        public String act_report_url;
        /**
         * Int status values default to 0 when never assigned, so 0 also means unset; the code
         * gives no meaning to particular values.
         */
        public int act_status;
        public String active_desc;
        public String activity_id;
        public String activity_mark_name;
        public String activity_rule;
        public int activity_time_status;
        public String activity_time_txt;
        public String activity_type;
        public String apple_num;
        public int apply_status;
        public String bind_url;
        public int bottom_action;
        public String buy_desc;
        public ChooseActBean choose_act;
        public String comment_count;
        public int comment_group_id;
        public String comment_product_id;
        public int comment_topic_id;
        public String comments_num;
        public int complete_type;
        public String content;
        public String content_count_str;
        public String content_type;
        public String count;
        public String count_content;
        public String cover;
        /**
         * Long values here default to 0L when not assigned; nothing converts or compares them in
         * this class.
         */
        public long current_time;
        public String desc;
        public String detail_img;
        public String editor_tips;
        /**
         * Held as raw text; only getEnd_at replaces null or empty with "0", so reading this public
         * field directly can still yield null or "".
         */
        public String end_at;
        public String end_trial_at;
        /**
         * A boolean default of false, also the value for unset, read through isExistedPrior.
         */
        public boolean existedPrior;
        /**
         * Another long that stays 0L when unset; no code here relates it to current_time or
         * start_left.
         */
        public long finish_left;
        public int flag;
        public String go_comment_button;
        public String goods_name;
        public String group_advert;
        public String group_id;
        public String group_name;
        public String group_talk_num;
        public String hello_word;
        public String id;
        public String img;
        public String introduce;
        public int is_free_form;
        public int is_have_comment;
        /**
         * The only boolean among the is_ flags; the other is_ fields are ints, so those must be
         * compared with numbers while this one is tested as true or false.
         */
        public boolean is_join_choose_prise;
        /**
         * Int flag fields below default to 0 when absent; this class stores them without limiting
         * them to 0 or 1.
         */
        public int is_join_common_act;
        public int is_must;
        public int is_other_prize;
        public int is_prize;
        public int is_publish;
        public int is_share;
        public int is_show;
        public int is_small_talk_score;
        public int is_talk_score;
        public int is_write_form;
        public JoinCommonBean join_common_act;
        public String link;
        public GoodsBean link_data;
        public RankingListBean must_hit;
        public String over_user_note;
        public String past_test_count_str;
        public String percent_user;
        public String popularity;
        public String praise_num_sum;
        public String price;
        public String prize_num;
        public String product_count;
        public String product_id;
        public String product_num;
        public String product_price;
        public String promoter_name;
        /**
         * Raw text; the getter, not the field, applies the "0" default for null or empty.
         */
        public String publish_at;
        public String release_flag;
        public String rule_cid;
        public String share_num;
        /**
         * Raw text like end_at; getStart_at applies the "0" default and this field keeps whatever
         * was written.
         */
        public String start_at;
        public long start_left;
        public int start_status;
        public String success_rate;
        public String summary;
        public String talk_eject_note;
        public String talk_note;
        public String test_act_share_desc;
        public String title;
        public String topic_id;
        public String type;
        public String uid;
        public String url;
        public String user_status;
        public String user_type;
        public String view_count;
        public String view_num_sum;
        public String view_vm_count;
        public String void_apple_num;
        public VoteBean vote_data;
        public String vote_user_sum;
        public String win_rate_note;
        public String win_rate_title;
        public String win_roster;
        /**
         * Concrete ArrayList like act_report_desc, unlike wish_list below, which is declared as a
         * plain List.
         */
        public ArrayList<PrizeBean> winnerList;
        public String wish_info_url;
        /**
         * Declared as List, so any List implementation can be stored through the setter.
         */
        public List<WishBean> wish_list;
        public String work_count;
        public String work_vm_count;

        public String getAct_clock_note() {
            return act_clock_note;
        }

        public String getAct_count_content() {
            return act_count_content;
        }

        public String getAct_desc() {
            return act_desc;
        }

        public String getAct_name() {
            return act_name;
        }

        public String getLong_term() {
            return long_term;
        }

        /**
         * Returns the stored ArrayList object itself, so edits through it change this bean; null
         * when never set.
         */
        public ArrayList<ReportBean> getAct_report_desc() {
            return act_report_desc;
        }

        public String getAct_report_url() {
            return act_report_url;
        }

        public int getAct_status() {
            return act_status;
        }

        public String getActive_desc() {
            return active_desc;
        }

        public String getActivity_id() {
            return activity_id;
        }

        public String getActivity_mark_name() {
            return activity_mark_name;
        }

        public String getActivity_rule() {
            return activity_rule;
        }

        public int getActivity_time_status() {
            return activity_time_status;
        }

        public String getActivity_time_txt() {
            return activity_time_txt;
        }

        public String getActivity_type() {
            return activity_type;
        }

        public String getApple_num() {
            return apple_num;
        }

        public int getApply_status() {
            return apply_status;
        }

        public String getBind_url() {
            return bind_url;
        }

        public int getBottom_action() {
            return bottom_action;
        }

        public String getBuy_desc() {
            return buy_desc;
        }

        public ChooseActBean getChoose_act() {
            return choose_act;
        }

        public String getComment_count() {
            return comment_count;
        }

        public int getComment_group_id() {
            return comment_group_id;
        }

        public String getComment_product_id() {
            return comment_product_id;
        }

        public int getComment_topic_id() {
            return comment_topic_id;
        }

        public String getComments_num() {
            return comments_num;
        }

        public int getComplete_type() {
            return complete_type;
        }

        public String getContent() {
            return content;
        }

        public String getContent_count_str() {
            return content_count_str;
        }

        public String getContent_type() {
            return content_type;
        }

        public String getCount() {
            return count;
        }

        public String getCount_content() {
            return count_content;
        }

        public String getCover() {
            return cover;
        }

        /**
         * Returns the long as stored, 0L if never assigned.
         */
        public long getCurrent_time() {
            return current_time;
        }

        public String getDesc() {
            return desc;
        }

        public String getDetail_img() {
            return detail_img;
        }

        public String getEditor_tips() {
            return editor_tips;
        }

        // 为空时返回 "0"
        public String getEnd_at() {
            // TextUtils.isEmpty is true for null and for a zero-length string, so null gives "0",
            // "" gives "0", and "123" gives "123" unchanged. A single space is not empty and is
            // returned as " ". Callers therefore never get null from this getter.
            return TextUtils.isEmpty(end_at) ? "0" : end_at;
        }

        public String getEnd_trial_at() {
            // Same rule as getEnd_at: null or "" becomes "0" and any other text, whitespace
            // included, is returned as it stands, so the result is never null.
            return TextUtils.isEmpty(end_trial_at) ? "0" : end_trial_at;
        }

        /**
         * Returns the primitive directly; 0L when the field was never assigned.
         */
        public long getFinish_left() {
            return finish_left;
        }

        public int getFlag() {
            return flag;
        }

        public String getGo_comment_button() {
            return go_comment_button;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGroup_advert() {
            return group_advert;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getGroup_talk_num() {
            return group_talk_num;
        }

        public String getHello_word() {
            return hello_word;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getIs_free_form() {
            return is_free_form;
        }

        public int getIs_have_comment() {
            return is_have_comment;
        }

        /**
         * The int form of joining, kept separate from the join_common_act object; nothing here
         * keeps the two consistent.
         */
        public int getIs_join_common_act() {
            return is_join_common_act;
        }

        public int getIs_must() {
            return is_must;
        }

        public int getIs_other_prize() {
            return is_other_prize;
        }

        public int getIs_prize() {
            return is_prize;
        }

        public int getIs_publish() {
            return is_publish;
        }

        public int getIs_share() {
            return is_share;
        }

        public int getIs_show() {
            return is_show;
        }

        public int getIs_small_talk_score() {
            return is_small_talk_score;
        }

        public int getIs_talk_score() {
            return is_talk_score;
        }

        public int getIs_write_form() {
            return is_write_form;
        }

        /**
         * Returns the nested object itself, null when unset, so callers should check it before
         * reading its fields.
         */
        public JoinCommonBean getJoin_common_act() {
            return join_common_act;
        }

        public String getLink() {
            return link;
        }

        public GoodsBean getLink_data() {
            return link_data;
        }

        /**
         * Returns the stored reference with no copy and no null check.
         */
        public RankingListBean getMust_hit() {
            return must_hit;
        }

        public String getOver_user_note() {
            return over_user_note;
        }

        public String getPast_test_count_str() {
            return past_test_count_str;
        }

        public String getPercent_user() {
            return percent_user;
        }

        public String getPopularity() {
            return popularity;
        }

        public String getPraise_num_sum() {
            return praise_num_sum;
        }

        public String getPrice() {
            return price;
        }

        public String getPrize_num() {
            return prize_num;
        }

        public String getProduct_count() {
            return product_count;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_num() {
            return product_num;
        }

        public String getProduct_price() {
            return product_price;
        }

        public String getPromoter_name() {
            return promoter_name;
        }

        public String getPublish_at() {
            // Applies the same empty-to-"0" rule: null or "" returns "0", any other string returns
            // itself, so the caller never sees null here.
            return TextUtils.isEmpty(publish_at) ? "0" : publish_at;
        }

        public String getRelease_flag() {
            return release_flag;
        }

        public String getRule_cid() {
            return rule_cid;
        }

        public String getShare_num() {
            return share_num;
        }

        public String getStart_at() {
            // Follows the same rule as the other three time getters; for example, a start_at of ""
            // yields "0" while "45" yields "45".
            return TextUtils.isEmpty(start_at) ? "0" : start_at;
        }

        /**
         * Returns the long field as stored, 0L if never assigned.
         */
        public long getStart_left() {
            return start_left;
        }

        public int getStart_status() {
            return start_status;
        }

        public String getSuccess_rate() {
            return success_rate;
        }

        public String getSummary() {
            return summary;
        }

        public String getTalk_eject_note() {
            return talk_eject_note;
        }

        public String getTalk_note() {
            return talk_note;
        }

        public String getTest_act_share_desc() {
            return test_act_share_desc;
        }

        public String getTitle() {
            return title;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public String getUrl() {
            return url;
        }

        public String getUser_status() {
            return user_status;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getView_count() {
            return view_count;
        }

        public String getView_num_sum() {
            return view_num_sum;
        }

        public String getView_vm_count() {
            return view_vm_count;
        }

        public String getVoid_apple_num() {
            return void_apple_num;
        }

        /**
         * Returns the stored reference unchanged, null if never set.
         */
        public VoteBean getVote_data() {
            return vote_data;
        }

        public String getVote_user_sum() {
            return vote_user_sum;
        }

        public String getWin_rate_note() {
            return win_rate_note;
        }

        public String getWin_rate_title() {
            return win_rate_title;
        }

        public String getWin_roster() {
            return win_roster;
        }

        /**
         * Returns the ArrayList object held in the field, so changes made through it affect this
         * bean.
         */
        public ArrayList<PrizeBean> getWinnerList() {
            return winnerList;
        }

        public String getWish_info_url() {
            return wish_info_url;
        }

        /**
         * Returns the List itself; null and empty remain distinct cases for callers.
         */
        public List<WishBean> getWish_list() {
            return wish_list;
        }

        public String getWork_count() {
            return work_count;
        }

        public String getWork_vm_count() {
            return work_vm_count;
        }

        /**
         * Accessor for a boolean that has no is_ prefix in its field name, so the getter is named
         * isExistedPrior.
         */
        public boolean isExistedPrior() {
            return existedPrior;
        }

        /**
         * The field already starts with is_, and the boolean accessor adds another is prefix,
         * giving isIs_join_choose_prise.
         */
        public boolean isIs_join_choose_prise() {
            return is_join_choose_prise;
        }

        public void setAct_clock_note(String act_clock_note) {
            this.act_clock_note = act_clock_note;
        }

        public void setAct_count_content(String act_count_content) {
            this.act_count_content = act_count_content;
        }

        public void setAct_desc(String act_desc) {
            this.act_desc = act_desc;
        }

        public void setAct_name(String act_name) {
            this.act_name = act_name;
        }

        /**
         * Needs an ArrayList, not any List; the reference is stored as given and not copied.
         */
        public void setAct_report_desc(ArrayList<ReportBean> act_report_desc) {
            this.act_report_desc = act_report_desc;
        }

        public void setAct_report_url(String act_report_url) {
            this.act_report_url = act_report_url;
        }

        /**
         * Stores any int without range checks; the code attaches no meaning to specific values.
         */
        public void setAct_status(int act_status) {
            this.act_status = act_status;
        }

        public void setActive_desc(String active_desc) {
            this.active_desc = active_desc;
        }

        public void setActivity_id(String activity_id) {
            this.activity_id = activity_id;
        }

        public void setActivity_mark_name(String activity_mark_name) {
            this.activity_mark_name = activity_mark_name;
        }

        public void setActivity_rule(String activity_rule) {
            this.activity_rule = activity_rule;
        }

        public void setActivity_time_status(int activity_time_status) {
            this.activity_time_status = activity_time_status;
        }

        public void setActivity_time_txt(String activity_time_txt) {
            this.activity_time_txt = activity_time_txt;
        }

        public void setActivity_type(String activity_type) {
            this.activity_type = activity_type;
        }

        public void setApple_num(String apple_num) {
            this.apple_num = apple_num;
        }

        public void setApply_status(int apply_status) {
            this.apply_status = apply_status;
        }

        public void setBind_url(String bind_url) {
            this.bind_url = bind_url;
        }

        public void setBottom_action(int bottom_action) {
            this.bottom_action = bottom_action;
        }

        public void setBuy_desc(String buy_desc) {
            this.buy_desc = buy_desc;
        }

        public void setChoose_act(ChooseActBean choose_act) {
            this.choose_act = choose_act;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public void setComment_group_id(int comment_group_id) {
            this.comment_group_id = comment_group_id;
        }

        public void setComment_product_id(String comment_product_id) {
            this.comment_product_id = comment_product_id;
        }

        public void setComment_topic_id(int comment_topic_id) {
            this.comment_topic_id = comment_topic_id;
        }

        public void setComments_num(String comments_num) {
            this.comments_num = comments_num;
        }

        public void setComplete_type(int complete_type) {
            this.complete_type = complete_type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContent_count_str(String content_count_str) {
            this.content_count_str = content_count_str;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setCount_content(String count_content) {
            this.count_content = count_content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCurrent_time(long current_time) {
            this.current_time = current_time;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDetail_img(String detail_img) {
            this.detail_img = detail_img;
        }

        public void setEditor_tips(String editor_tips) {
            this.editor_tips = editor_tips;
        }

        /**
         * Stores the raw value, null or "" included; getEnd_at still reports "0" afterwards, so a
         * setEnd_at(null) followed by getEnd_at() returns "0", not null.
         */
        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        /**
         * Stores the raw value; the empty-to-"0" rule lives only in getEnd_trial_at, so direct
         * field reads see exactly what was passed here.
         */
        public void setEnd_trial_at(String end_trial_at) {
            this.end_trial_at = end_trial_at;
        }

        public void setExistedPrior(boolean existedPrior) {
            this.existedPrior = existedPrior;
        }

        public void setFinish_left(long finish_left) {
            this.finish_left = finish_left;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setGo_comment_button(String go_comment_button) {
            this.go_comment_button = go_comment_button;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGroup_advert(String group_advert) {
            this.group_advert = group_advert;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public void setGroup_talk_num(String group_talk_num) {
            this.group_talk_num = group_talk_num;
        }

        public void setHello_word(String hello_word) {
            this.hello_word = hello_word;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIs_free_form(int is_free_form) {
            this.is_free_form = is_free_form;
        }

        public void setIs_have_comment(int is_have_comment) {
            this.is_have_comment = is_have_comment;
        }

        /**
         * Sets the one boolean is_ flag; the int is_ setters around it take numbers instead.
         */
        public void setIs_join_choose_prise(boolean is_join_choose_prise) {
            this.is_join_choose_prise = is_join_choose_prise;
        }

        public void setIs_join_common_act(int is_join_common_act) {
            this.is_join_common_act = is_join_common_act;
        }

        public void setIs_must(int is_must) {
            this.is_must = is_must;
        }

        public void setIs_other_prize(int is_other_prize) {
            this.is_other_prize = is_other_prize;
        }

        public void setIs_prize(int is_prize) {
            this.is_prize = is_prize;
        }

        public void setIs_publish(int is_publish) {
            this.is_publish = is_publish;
        }

        public void setIs_share(int is_share) {
            this.is_share = is_share;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setIs_small_talk_score(int is_small_talk_score) {
            this.is_small_talk_score = is_small_talk_score;
        }

        public void setIs_talk_score(int is_talk_score) {
            this.is_talk_score = is_talk_score;
        }

        public void setIs_write_form(int is_write_form) {
            this.is_write_form = is_write_form;
        }

        /**
         * Stores the nested object reference as given; passing null clears it.
         */
        public void setJoin_common_act(JoinCommonBean join_common_act) {
            this.join_common_act = join_common_act;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLink_data(GoodsBean link_data) {
            this.link_data = link_data;
        }

        public void setMust_hit(RankingListBean must_hit) {
            this.must_hit = must_hit;
        }

        public void setOver_user_note(String over_user_note) {
            this.over_user_note = over_user_note;
        }

        public void setPast_test_count_str(String past_test_count_str) {
            this.past_test_count_str = past_test_count_str;
        }

        public void setPercent_user(String percent_user) {
            this.percent_user = percent_user;
        }

        public void setPopularity(String popularity) {
            this.popularity = popularity;
        }

        public void setPraise_num_sum(String praise_num_sum) {
            this.praise_num_sum = praise_num_sum;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrize_num(String prize_num) {
            this.prize_num = prize_num;
        }

        public void setProduct_count(String product_count) {
            this.product_count = product_count;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setProduct_num(String product_num) {
            this.product_num = product_num;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public void setPromoter_name(String promoter_name) {
            this.promoter_name = promoter_name;
        }

        /**
         * Stores the value unchanged; getPublish_at later maps null or "" to "0", while the public
         * field keeps the empty value.
         */
        public void setPublish_at(String publish_at) {
            this.publish_at = publish_at;
        }

        public void setRelease_flag(String release_flag) {
            this.release_flag = release_flag;
        }

        public void setRule_cid(String rule_cid) {
            this.rule_cid = rule_cid;
        }

        public void setShare_num(String share_num) {
            this.share_num = share_num;
        }

        /**
         * Stores raw text; getStart_at, not this setter, applies the "0" default.
         */
        public void setStart_at(String start_at) {
            this.start_at = start_at;
        }

        public void setStart_left(long start_left) {
            this.start_left = start_left;
        }

        public void setStart_status(int start_status) {
            this.start_status = start_status;
        }

        public void setSuccess_rate(String success_rate) {
            this.success_rate = success_rate;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTalk_eject_note(String talk_eject_note) {
            this.talk_eject_note = talk_eject_note;
        }

        public void setTalk_note(String talk_note) {
            this.talk_note = talk_note;
        }

        public void setTest_act_share_desc(String test_act_share_desc) {
            this.test_act_share_desc = test_act_share_desc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUser_status(String user_status) {
            this.user_status = user_status;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public void setView_count(String view_count) {
            this.view_count = view_count;
        }

        public void setView_num_sum(String view_num_sum) {
            this.view_num_sum = view_num_sum;
        }

        public void setView_vm_count(String view_vm_count) {
            this.view_vm_count = view_vm_count;
        }

        public void setVoid_apple_num(String void_apple_num) {
            this.void_apple_num = void_apple_num;
        }

        public void setVote_data(VoteBean vote_data) {
            this.vote_data = vote_data;
        }

        public void setVote_user_sum(String vote_user_sum) {
            this.vote_user_sum = vote_user_sum;
        }

        public void setWin_rate_note(String win_rate_note) {
            this.win_rate_note = win_rate_note;
        }

        public void setWin_rate_title(String win_rate_title) {
            this.win_rate_title = win_rate_title;
        }

        public void setWin_roster(String win_roster) {
            this.win_roster = win_roster;
        }

        /**
         * Requires an ArrayList and keeps the caller's object, so later changes by the caller show
         * through getWinnerList.
         */
        public void setWinnerList(ArrayList<PrizeBean> winnerList) {
            this.winnerList = winnerList;
        }

        public void setWish_info_url(String wish_info_url) {
            this.wish_info_url = wish_info_url;
        }

        /**
         * Accepts any List and stores the same object, without copying it.
         */
        public void setWish_list(List<WishBean> wish_list) {
            this.wish_list = wish_list;
        }

        public void setWork_count(String work_count) {
            this.work_count = work_count;
        }

        /**
         * Last setter of ActiveBean; like the others it stores the value without any check.
         */
        public void setWork_vm_count(String work_vm_count) {
            this.work_vm_count = work_vm_count;
        }

        /**
         * Small holder nested inside ActiveBean with four string fields and plain accessors.
         * Unlike the outer bean, none of its getters replace null or empty values, so each may
         * return null.
         */
        public static class JoinCommonBean {
            public String act_title;
            public String aid;
            public String topic_id;
            public String topic_name;

            public String getAct_title() {
                return act_title;
            }

            public String getAid() {
                return aid;
            }

            /**
             * Returns the raw string; it is separate from ActiveBean's own topic_id, and nothing
             * here keeps the two in step.
             */
            public String getTopic_id() {
                return topic_id;
            }

            public String getTopic_name() {
                return topic_name;
            }

            public void setAct_title(String act_title) {
                this.act_title = act_title;
            }

            /**
             * Stores the value as given; null is accepted.
             */
            public void setAid(String aid) {
                this.aid = aid;
            }

            public void setTopic_id(String topic_id) {
                this.topic_id = topic_id;
            }

            /**
             * Last setter of the nested holder; it overwrites the field with no validation.
             */
            public void setTopic_name(String topic_name) {
                this.topic_name = topic_name;
            }
        }
    }
}
