/*
 * Describes one product record: identity and title, price text, cover, type, average score,
 * purchase state and time, a creation time as a long, plus a nested ComparisonDTO and a nested
 * RankDTO. Fields are public and each accessor only reads or assigns its field, so nested objects
 * are shared by reference and stay null until set.
 */
package com.norberex.shop.bean.resp;

public class RespEquipProductInfo {

    public ComparisonDTO comparison;
    /**
     * A long, so values past the int limit of 2147483647 fit; unset it reads 0.
     */
    public long created_at;
    public String id;
    /**
     * Held as text, not a boolean, so each caller decides which strings count as purchased.
     */
    public String is_purchase;
    public String price;
    public String price_desc;
    public String product_cover;
    public String product_id;
    public String product_title;
    /**
     * purchase_time is a string while created_at is a long; this class converts neither into the
     * other.
     */
    public String purchase_time;
    /**
     * The RankDTO reached through this field is the same object the setter received, so edits to
     * it show here.
     */
    public RankDTO rank;
    public String score_avg;
    public String type;
    public String type_desc;

    public ComparisonDTO getComparison() {
        return comparison;
    }

    public long getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getIs_purchase() {
        return is_purchase;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_desc() {
        return price_desc;
    }

    public String getProduct_cover() {
        return product_cover;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_title() {
        return product_title;
    }

    public String getPurchase_time() {
        return purchase_time;
    }

    public RankDTO getRank() {
        return rank;
    }

    public String getScore_avg() {
        return score_avg;
    }

    public String getType() {
        return type;
    }

    public String getType_desc() {
        return type_desc;
    }

    public void setComparison(ComparisonDTO comparison) {
        this.comparison = comparison;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_purchase(String is_purchase) {
        this.is_purchase = is_purchase;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_desc(String price_desc) {
        this.price_desc = price_desc;
    }

    public void setProduct_cover(String product_cover) {
        this.product_cover = product_cover;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public void setPurchase_time(String purchase_time) {
        this.purchase_time = purchase_time;
    }

    public void setRank(RankDTO rank) {
        this.rank = rank;
    }

    public void setScore_avg(String score_avg) {
        this.score_avg = score_avg;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }


}
