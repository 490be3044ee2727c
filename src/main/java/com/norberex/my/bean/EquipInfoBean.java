/*
 * Plain data holder for a description, a list of product image strings and a list of
 * ProductTypeBean tags. Its fields are public and also reachable through getter and setter pairs,
 * with no checks, so any of them can be null until it is set.
 */
package com.norberex.my.bean;

import com.norberex.basebean.ProductTypeBean;

import java.util.List;

public class EquipInfoBean {

    public String desc;
    public List<String> product_img;
    public List<ProductTypeBean> tag_list;

    public String getDesc() {
        return desc;
    }

    public List<String> getProduct_img() {
        return product_img;
    }

    public List<ProductTypeBean> getTag_list() {
        return tag_list;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setProduct_img(List<String> product_img) {
        this.product_img = product_img;
    }

    public void setTag_list(List<ProductTypeBean> tag_list) {
        this.tag_list = tag_list;
    }
}
