/*
 * Carries one text field, is_top_desc, with its getter and setter.
 */
package com.norberex.shop.bean;

public class StoreIsTopBean {
    public String getIs_top_desc() {
        return is_top_desc;
    }

    public void setIs_top_desc(String is_top_desc) {
        this.is_top_desc = is_top_desc;
    }

    public String is_top_desc;
}
