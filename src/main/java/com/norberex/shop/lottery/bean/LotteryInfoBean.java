/*
 * Holds one lottery entry as plain string fields plus a nested RespLotteryInfo, with public fields
 * and matching getters and setters that read and write them directly. Every scalar value,
 * including prices, counts, times and statuses, is kept as a String with no parsing or checks, so
 * callers convert as needed. The adapters and presenters in this package read product_img,
 * active_desc, desc, product_id, score_avg, hot and act_info from it, and the detail presenter
 * replaces act_info after a detail fetch.
 */
package com.norberex.shop.lottery.bean;

import com.norberex.shop.bean.resp.RespLotteryInfo;

public class LotteryInfoBean {

    /**
     * Every field is public and mutable, so reading or changing a value directly has the same
     * effect as going through the accessors below.
     */
    public String id;
    public String product_id;
    public String act_name;
    /**
     * start_at, end_at, prize_at and now_time hold time values as text in whatever form they
     * arrive; nothing here parses or compares them.
     */
    public String start_at;
    public String end_at;
    public String prize_at;
    public String product_title;
    public String product_img;
    /**
     * Prices and the product count are also strings, so any arithmetic needs parsing first and
     * must handle null or non-numeric text.
     */
    public String lottery_price;
    public String market_price;
    public String product_num;
    public String now_time;
    /**
     * act_status, act_lottery_status and apply_status are strings as well, so checks against them
     * must compare text rather than numbers.
     */
    public String act_status;
    public String act_now_desc;
    public String start_left;
    public String finish_left;
    public String act_now_color;
    public String type;
    public String act_lottery_status;
    /**
     * The count fields are text and are only stored and returned here.
     */
    public String work_vm_count;
    public String view_vm_count;
    public String act_lottery_draw;
    public String act_join_button;
    public String share_button;
    public String share_hand_button;
    public String act_share_hand_title;
    public String act_share_title;
    public String apply_status;
    /**
     * hot and score_avg are copied unchanged into each RespRankProducts entry built by
     * LotteryDetailPresenter.loadLotteryList.
     */
    public String hot;
    public String view_count;
    public String score_avg;
    /**
     * LotteryTabAdapter puts desc in its end-time text view, and active_desc fills its status text
     * view.
     */
    public String desc;
    public String topic_id;
    public String active_desc;

    /**
     * Nested detail object: LotteryDetailPresenter reads its product image and title for rank
     * entries, overwrites it when a detail fetch returns data, and sets its join flag after a
     * successful join.
     */
    public RespLotteryInfo act_info;

    public RespLotteryInfo getAct_info() {
        return act_info;
    }

    /**
     * The object is replaced whole rather than merged, so any earlier act_info values are
     * discarded.
     */
    public void setAct_info(RespLotteryInfo act_info) {
        this.act_info = act_info;
    }

    public String getActive_desc() {
        return active_desc;
    }

    public void setActive_desc(String active_desc) {
        this.active_desc = active_desc;
    }

    /**
     * Setters assign the value as given, including null, with no trimming or validation.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    public void setStart_at(String start_at) {
        this.start_at = start_at;
    }

    public void setEnd_at(String end_at) {
        this.end_at = end_at;
    }

    public void setPrize_at(String prize_at) {
        this.prize_at = prize_at;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public void setProduct_img(String product_img) {
        this.product_img = product_img;
    }

    public void setLottery_price(String lottery_price) {
        this.lottery_price = lottery_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public void setNow_time(String now_time) {
        this.now_time = now_time;
    }

    public void setAct_status(String act_status) {
        this.act_status = act_status;
    }

    public void setAct_now_desc(String act_now_desc) {
        this.act_now_desc = act_now_desc;
    }

    public void setStart_left(String start_left) {
        this.start_left = start_left;
    }

    public void setFinish_left(String finish_left) {
        this.finish_left = finish_left;
    }

    public void setAct_now_color(String act_now_color) {
        this.act_now_color = act_now_color;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAct_lottery_status(String act_lottery_status) {
        this.act_lottery_status = act_lottery_status;
    }

    public void setWork_vm_count(String work_vm_count) {
        this.work_vm_count = work_vm_count;
    }

    public void setView_vm_count(String view_vm_count) {
        this.view_vm_count = view_vm_count;
    }

    public void setAct_lottery_draw(String act_lottery_draw) {
        this.act_lottery_draw = act_lottery_draw;
    }

    public void setAct_join_button(String act_join_button) {
        this.act_join_button = act_join_button;
    }

    public void setShare_button(String share_button) {
        this.share_button = share_button;
    }

    public void setShare_hand_button(String share_hand_button) {
        this.share_hand_button = share_hand_button;
    }

    public void setAct_share_hand_title(String act_share_hand_title) {
        this.act_share_hand_title = act_share_hand_title;
    }

    public void setAct_share_title(String act_share_title) {
        this.act_share_title = act_share_title;
    }

    public void setApply_status(String apply_status) {
        this.apply_status = apply_status;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

    public void setScore_avg(String score_avg) {
        this.score_avg = score_avg;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getId() {
        return id;
    }

    /**
     * product_id becomes the id of the rank entry built for this lottery.
     */
    public String getProduct_id() {
        return product_id;
    }

    public String getAct_name() {
        return act_name;
    }

    public String getStart_at() {
        return start_at;
    }

    public String getEnd_at() {
        return end_at;
    }

    public String getPrize_at() {
        return prize_at;
    }

    public String getProduct_title() {
        return product_title;
    }

    /**
     * LotteryTabAdapter loads this top-level image as the tab cover, while rank entries take their
     * image from act_info instead.
     */
    public String getProduct_img() {
        return product_img;
    }

    public String getLottery_price() {
        return lottery_price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getProduct_num() {
        return product_num;
    }

    public String getNow_time() {
        return now_time;
    }

    public String getAct_status() {
        return act_status;
    }

    public String getAct_now_desc() {
        return act_now_desc;
    }

    public String getStart_left() {
        return start_left;
    }

    public String getFinish_left() {
        return finish_left;
    }

    public String getAct_now_color() {
        return act_now_color;
    }

    public String getType() {
        return type;
    }

    public String getAct_lottery_status() {
        return act_lottery_status;
    }

    public String getWork_vm_count() {
        return work_vm_count;
    }

    public String getView_vm_count() {
        return view_vm_count;
    }

    public String getAct_lottery_draw() {
        return act_lottery_draw;
    }

    public String getAct_join_button() {
        return act_join_button;
    }

    public String getShare_button() {
        return share_button;
    }

    public String getShare_hand_button() {
        return share_hand_button;
    }

    public String getAct_share_hand_title() {
        return act_share_hand_title;
    }

    public String getAct_share_title() {
        return act_share_title;
    }

    public String getApply_status() {
        return apply_status;
    }

    public String getHot() {
        return hot;
    }

    public String getView_count() {
        return view_count;
    }

    public String getScore_avg() {
        return score_avg;
    }

    public String getDesc() {
        return desc;
    }

    public String getTopic_id() {
        return topic_id;
    }
}
