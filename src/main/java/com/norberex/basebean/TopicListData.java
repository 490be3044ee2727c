/*
 * Holds one list entry's fields as public Strings and ints with plain getters and no logic. Most
 * counts, the price and the view and work counts are Strings, so they can be shown as given but
 * must be parsed before any comparison or sum.
 */
package com.norberex.basebean;

/**
 * One activity in an activity list (trial, vote, creation).
 */
public class TopicListData {

    public String id;
    public String type;
    public String title;
    public String img;
    public String detail_img;
    public String desc;
    public String active_desc;
    /**
     * act_status and apply_status are the only int fields. Their codes are not interpreted here,
     * so what each value means is decided by the code that reads them.
     */
    public int act_status;
    public int apply_status;
    public String count;
    /**
     * Kept under this spelling as it stands, like the prize, product and price counts that follow
     * it.
     */
    public String apple_num;
    public String prize_num;
    public String product_num;
    public String product_price;
    public String work_count;
    public String view_count;
    public String energy_carve_desc;
    public String activity_mark_name;
    /**
     * group_id and group_name are separate fields, and nothing here checks that both are set
     * together.
     */
    public String group_id;
    public String group_name;

    public String getId() {
        return id;
    }

    public String getType() {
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

    public String getDesc() {
        return desc;
    }

    public String getActive_desc() {
        return active_desc;
    }

    public int getAct_status() {
        return act_status;
    }

    public int getApply_status() {
        return apply_status;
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

    public String getWork_count() {
        return work_count;
    }

    public String getView_count() {
        return view_count;
    }

    public String getEnergy_carve_desc() {
        return energy_carve_desc;
    }

    public String getActivity_mark_name() {
        return activity_mark_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }
}
