/*
 * Adds review fields to the ones BaseContentBean shares. Each field is public with a getter, and
 * is_have alone also has a setter, so it is the one field here changed through an accessor.
 */
package com.norberex.basebean;

/**
 * 点评详情：内容的通用字段，加上评分、入手信息与产品效果
 */
public class ReviewDetailBean extends BaseContentBean {
    /** 评分，十分制的字符串 */
    public String score;
    /** 1 已入手，0 没有入手 */
    public int is_have;
    public String purchase_desc;
    /**
     * Unlike the other purchase fields the price is a double, so an unset price reads as 0.0
     * rather than null.
     */
    public double purchase_price;
    public String purchase_time;
    public String effect_txt;
    public int is_modify;
    public String view_num;

    public String getScore() {
        return score;
    }

    public int getIs_have() {
        return is_have;
    }

    public void setIs_have(int is_have) {
        this.is_have = is_have;
    }

    public String getPurchase_desc() {
        return purchase_desc;
    }

    public double getPurchase_price() {
        return purchase_price;
    }

    public String getPurchase_time() {
        return purchase_time;
    }

    public String getEffect_txt() {
        return effect_txt;
    }

    public int getIs_modify() {
        return is_modify;
    }

    public String getView_num() {
        return view_num;
    }
}
