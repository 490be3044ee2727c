/*
 * Pairs a description string with a product_data list of StoreProductData rows, the same element
 * type StoreProductBean uses; both fields are null until set.
 */
package com.norberex.shop.bean;

import java.util.List;

public class StoreRecommendBean {
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String description;
    public List<StoreProductData> product_data;

    public List<StoreProductData> getProduct_data() {
        return product_data;
    }

    public void setProduct_data(List<StoreProductData> product_data) {
        this.product_data = product_data;
    }
}
