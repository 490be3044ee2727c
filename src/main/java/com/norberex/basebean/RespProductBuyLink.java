/*
 * Holds one buy link as public fields, each read back by a plain getter with no conversion or
 * setter.
 */
package com.norberex.basebean;

/**
 * A link where a product can be bought, with its price, coupon and commission.
 */
public class RespProductBuyLink {

    public String goods_id;
    public String title;
    public String img;
    public String platform;
    /**
     * The price stays a String while is_coupon and commission are ints, so any number parsing or
     * flag test is left to the caller.
     */
    public String price;
    public int is_coupon;
    public int commission;
    public String commission_txt;

    public String getGoods_id() {
        return goods_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPrice() {
        return price;
    }

    public int getIs_coupon() {
        return is_coupon;
    }

    public int getCommission() {
        return commission;
    }

    public String getCommission_txt() {
        return commission_txt;
    }
}
