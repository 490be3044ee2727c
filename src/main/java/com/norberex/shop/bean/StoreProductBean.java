/*
 * Groups a store's product listing: summary texts and counts, a sort_list of StoreSortBean
 * entries, and product_data, a list of StoreProductData rows. It has no logic. The getters return
 * the stored list references themselves, so a caller that changes a returned list changes this
 * object, and both lists are null until assigned.
 */
package com.norberex.shop.bean;

import java.util.List;

public class StoreProductBean {
    /**
     * An int count, while product_count below is held as text.
     */
    public int has_add_num;
    public String left_desc;
    public String right_desc;
    public String add_desc;
    public String shop_order_count_desc;
    /**
     * Text, so the caller must parse a numeric count; it reads null, not 0, when unset.
     */
    public String product_count;
    /**
     * is_add, is_recommend and is_more are int flags that read 0 when not set.
     */
    public int is_add;
    public String description;
    public String description_small;
    public int is_recommend;
    public int is_more;

    /**
     * Null until set, so check for null before iterating.
     */
    public List<StoreSortBean> sort_list;

    public String getProduct_count() {
        return product_count;
    }

    public void setProduct_count(String product_count) {
        this.product_count = product_count;
    }

    public String getShop_order_count_desc() {
        return shop_order_count_desc;
    }

    public void setShop_order_count_desc(String shop_order_count_desc) {
        this.shop_order_count_desc = shop_order_count_desc;
    }


    /**
     * Declared apart from the other fields but part of the same record; its accessors come at the
     * end of the class.
     */
    public List<StoreProductData> product_data;

    public int getHas_add_num() {
        return has_add_num;
    }

    public void setHas_add_num(int has_add_num) {
        this.has_add_num = has_add_num;
    }

    public String getLeft_desc() {
        return left_desc;
    }

    public void setLeft_desc(String left_desc) {
        this.left_desc = left_desc;
    }

    public String getRight_desc() {
        return right_desc;
    }

    public void setRight_desc(String right_desc) {
        this.right_desc = right_desc;
    }

    public String getAdd_desc() {
        return add_desc;
    }

    public void setAdd_desc(String add_desc) {
        this.add_desc = add_desc;
    }

    public int getIs_add() {
        return is_add;
    }

    public void setIs_add(int is_add) {
        this.is_add = is_add;
    }

    public List<StoreSortBean> getSort_list() {
        return sort_list;
    }

    public void setSort_list(List<StoreSortBean> sort_list) {
        this.sort_list = sort_list;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription_small() {
        return description_small;
    }

    public void setDescription_small(String description_small) {
        this.description_small = description_small;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public int getIs_more() {
        return is_more;
    }

    public void setIs_more(int is_more) {
        this.is_more = is_more;
    }

    public List<StoreProductData> getProduct_data() {
        return product_data;
    }

    public void setProduct_data(List<StoreProductData> product_data) {
        this.product_data = product_data;
    }
}
