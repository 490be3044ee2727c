/*
 * Carries a wish_info_url, a wish_txt and two WishBean lists, product_list and wish_list, which
 * share one element type. The accessors only read or replace the list references, so a list
 * obtained through a getter is the same object the field holds, and changes to it show up here. No
 * null or empty checks are made.
 */
package com.norberex.basebean;

import java.util.List;

public class PrizeInfoDto {


    public String wish_info_url;
    public String wish_txt;
    public List<WishBean> product_list;
    public List<WishBean> wish_list;

    public String getWish_info_url() {
        return wish_info_url;
    }

    public void setWish_info_url(String wish_info_url) {
        this.wish_info_url = wish_info_url;
    }

    public String getWish_txt() {
        return wish_txt;
    }

    public void setWish_txt(String wish_txt) {
        this.wish_txt = wish_txt;
    }

    public List<WishBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<WishBean> product_list) {
        this.product_list = product_list;
    }

    public List<WishBean> getWish_list() {
        return wish_list;
    }

    public void setWish_list(List<WishBean> wish_list) {
        this.wish_list = wish_list;
    }
}
