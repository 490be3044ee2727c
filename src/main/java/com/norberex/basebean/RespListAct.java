/*
 * Plain holder whose getters return the public fields unchanged. count, apple_num, prize_num,
 * product_num and product_price are kept as strings, while type, act_status, apply_status and
 * award are ints, and groupInfo nests a RespGroupInfo.
 */
package com.norberex.basebean;

/**
 * An activity shown in the follow feed.
 */
public class RespListAct {

    public String id;
    public int type;
    public String title;
    public String img;
    public String detail_img;
    /**
     * act_status and apply_status are raw ints, and this class attaches no meaning to their
     * values.
     */
    public int act_status;
    public int apply_status;
    public int award;
    public String count;
    public String apple_num;
    public String prize_num;
    public String product_num;
    public String product_price;
    public String activity_mark_name;
    public RespGroupInfo groupInfo;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getDetail_img() {
        return detail_img;
    }

    public int getAct_status() {
        return act_status;
    }

    public int getApply_status() {
        return apply_status;
    }

    public int getAward() {
        return award;
    }

    public String getCount() {
        return count;
    }

    public String getApple_num() {
        return apple_num;
    }

    public String getPrize_num() {
        return prize_num;
    }

    public String getProduct_num() {
        return product_num;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getActivity_mark_name() {
        return activity_mark_name;
    }

    public RespGroupInfo getGroupInfo() {
        return groupInfo;
    }
}
