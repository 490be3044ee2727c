/*
 * Holds one lottery activity: the prize product (id, image, title, count and two prices), the
 * activity's act_status, texts and times, the mailing texts, and two lists of LotteryUserBean.
 * Prices, counts and times are all strings, so any arithmetic or date use must parse them first.
 * Every field except expandUserList has only a getter, so nothing in this class changes them after
 * they are filled.
 */
package com.norberex.review.bean;

import java.util.List;

/**
 * 抽奖活动: 奖品, 状态 (act_status) 与中奖名单
 */
public class LotteryListData {

    private String id;
    private String product_id;
    private String product_img;
    private String product_title;
    private String product_num;
    private String market_price;
    private String lottery_price;
    /**
     * act_status is text, and nothing here fixes its values, so callers compare it as a string.
     */
    private String act_status;
    private String active_desc;
    private String start_at;
    private String prize_at;
    private String mail_desc;
    private String mail_username;
    /**
     * Either list is null until something fills it; each getter returns the stored list itself, so
     * a change made through it changes this object.
     */
    private List<LotteryUserBean> lottery_list;
    private List<LotteryUserBean> my_lottery_list;
    /**
     * 中奖名单是否展开, 只在本地使用
     */
    public transient boolean expandUserList;

    public String getId() {
        return id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_img() {
        return product_img;
    }

    public String getProduct_title() {
        return product_title;
    }

    public String getProduct_num() {
        return product_num;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getLottery_price() {
        return lottery_price;
    }

    public String getAct_status() {
        return act_status;
    }

    public String getActive_desc() {
        return active_desc;
    }

    public String getStart_at() {
        return start_at;
    }

    public String getPrize_at() {
        return prize_at;
    }

    public String getMail_desc() {
        return mail_desc;
    }

    public String getMail_username() {
        return mail_username;
    }

    public List<LotteryUserBean> getLottery_list() {
        return lottery_list;
    }

    public List<LotteryUserBean> getMy_lottery_list() {
        return my_lottery_list;
    }

    /**
     * 一个抽奖码及其用户
     */
    public static class LotteryUserBean {

        /**
         * number is kept as a string, so a code such as "007" keeps its leading zeros.
         */
        private String uid;
        private String profile_image;
        private String number;

        public String getUid() {
            return uid;
        }

        public String getProfile_image() {
            return profile_image;
        }

        public String getNumber() {
            return number;
        }
    }
}
