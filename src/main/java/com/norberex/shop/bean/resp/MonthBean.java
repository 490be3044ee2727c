/*
 * Pairs a month id with its display text, both strings, through accessors that do no validation.
 */
package com.norberex.shop.bean.resp;

public class MonthBean {

    public String id;
    public String id_txt;

    public String getId() {
        return id;
    }

    public String getId_txt() {
        return id_txt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId_txt(String id_txt) {
        this.id_txt = id_txt;
    }
}
