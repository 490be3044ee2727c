/*
 * Wraps one batch of new-product data: a month string, a list of NewShopBean items and a list of
 * MonthBean entries.
 */
package com.norberex.shop.bean.resp;

import java.util.List;

public class NewShopData {

    public String act_month;
    public List<NewShopBean> list;
    public List<MonthBean> month;

    public String getAct_month() {
        return act_month;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<NewShopBean> getList() {
        return list;
    }

    public List<MonthBean> getMonth() {
        return month;
    }

    public void setAct_month(String act_month) {
        this.act_month = act_month;
    }

    public void setList(List<NewShopBean> list) {
        this.list = list;
    }

    public void setMonth(List<MonthBean> month) {
        this.month = month;
    }

}
