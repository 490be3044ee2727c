/*
 * Holds one price-range option: a title and two integer bounds, and only the bounds can be changed
 * through setters.
 */
package com.norberex.shop.bean.resp;

/**
 * 商城价格区间；0 表示不限
 */
public class RespPriceList {
    public String title;
    /**
     * The bounds are whole numbers, so a range ending at 99.5 cannot be stored.
     */
    public int min_price;
    public int max_price;

    public String getTitle() {
        return title;
    }

    public int getMin_price() {
        return min_price;
    }

    public void setMin_price(int min_price) {
        this.min_price = min_price;
    }

    public int getMax_price() {
        return max_price;
    }

    public void setMax_price(int max_price) {
        this.max_price = max_price;
    }
}
