/*
 * Carries one product's fields with getters only and no logic. score_avg and hot are kept as
 * Strings, not numbers.
 */
package com.norberex.basebean;

/**
 * A product linked to a post, with its goods data for buying.
 */
public class RespProducts {

    public String id;
    public String title;
    public String cover;
    public String score_avg;
    public String hot;
    public int status;
    /**
     * A nested GoodsBean that stays null until something assigns this public field.
     */
    public GoodsBean goods_data;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getScore_avg() {
        return score_avg;
    }

    public String getHot() {
        return hot;
    }

    public int getStatus() {
        return status;
    }

    public GoodsBean getGoods_data() {
        return goods_data;
    }
}
