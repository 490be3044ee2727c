/*
 * Describes one goods list entry as public fields with getters and setters that only read or
 * assign them. Identity comes from several separate strings (id, goodsId, product_id,
 * best_goods_id); prices and most counts are text. Status-like values such as recommend_status,
 * type, source_type, is_hot, buy_link and hasCoupon are ints that read 0 until set. The hasCoupon
 * field is declared among the methods rather than with the other fields, which does not change how
 * it behaves.
 */
package com.norberex.shop.bean.resp;

import java.util.List;

public class RespFilerList {

    /**
     * A String here but an int in RespDetails; converting between the two fails for non-numeric
     * text and drops leading zeros.
     */
    public String best_goods_id;
    public String id;
    public String title;
    public String platform;
    /**
     * goodsId and product_id are independent strings; setting one does not fill the other.
     */
    public String goodsId;
    public String wifi_sale_price;
    public String wifi_price;
    public String coupon_link;
    public String coupon_discount;
    public String commission_percent;
    public String commission;
    public String material_url;
    /**
     * favorite_count, hate_count and browse_count are text here, while comment_count is an int;
     * summing them requires parsing the strings first, so "12" must become 12.
     */
    public String favorite_count;
    public String content_count;
    public String hate_count;
    public String suggest_count;
    public String good_count;
    public String browse_count;
    public int recommend_status;
    public String goods_cover;
    public int type;
    public List<String> img;
    public List<String> tags;
    /**
     * Both ints start at 0, so a 0 read back cannot tell an explicit 0 from a value that was never
     * set.
     */
    public int source_type;
    public int is_hot;
    public int buy_link;
    /**
     * An int here but a String in RespDetails.
     */
    public int comment_count;
    public String product_id;

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    /**
     * Although it sits among the methods, it is an ordinary instance field and defaults to 0 like
     * the others.
     */
    public int hasCoupon;//是否有优惠券

    public int getHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(int hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public String getSuggest_count() {
        return suggest_count;
    }

    public void setSuggest_count(String suggest_count) {
        this.suggest_count = suggest_count;
    }

    public String getGood_count() {
        return good_count;
    }

    public void setGood_count(String good_count) {
        this.good_count = good_count;
    }

    //标签
    public List<String> getTags() {
        // Returns the stored list itself, or null if setTags was never called.
        return tags;
    }

    public void setTags(List<String> tags) {
        // Keeps the caller's list, so later changes to it are visible through getTags.
        this.tags = tags;
    }

    //浏览量
    public String getBrowse_count() {
        // Returned as text exactly as stored; no formatting is applied.
        return browse_count;
    }

    public void setBrowse_count(String browse_count) {
        this.browse_count = browse_count;
    }

    public int getBuy_link() {
        return buy_link;
    }

    public void setBuy_link(int buy_link) {
        this.buy_link = buy_link;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getBest_goods_id() {
        return best_goods_id;
    }

    public void setBest_goods_id(String best_goods_id) {
        this.best_goods_id = best_goods_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // Plain assignment; since the field is public, writes can skip this setter, and a check
        // added here would miss them.
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getWifi_sale_price() {
        return wifi_sale_price;
    }

    public void setWifi_sale_price(String wifi_sale_price) {
        this.wifi_sale_price = wifi_sale_price;
    }

    public String getWifi_price() {
        return wifi_price;
    }

    public void setWifi_price(String wifi_price) {
        this.wifi_price = wifi_price;
    }

    public String getCoupon_link() {
        return coupon_link;
    }

    public void setCoupon_link(String coupon_link) {
        this.coupon_link = coupon_link;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getCommission_percent() {
        return commission_percent;
    }

    public void setCommission_percent(String commission_percent) {
        this.commission_percent = commission_percent;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getMaterial_url() {
        return material_url;
    }

    public void setMaterial_url(String material_url) {
        this.material_url = material_url;
    }

    public String getFavorite_count() {
        return favorite_count;
    }

    public void setFavorite_count(String favorite_count) {
        this.favorite_count = favorite_count;
    }

    public String getContent_count() {
        return content_count;
    }

    public void setContent_count(String content_count) {
        this.content_count = content_count;
    }

    public String getHate_count() {
        return hate_count;
    }

    public void setHate_count(String hate_count) {
        this.hate_count = hate_count;
    }

    public int getRecommend_status() {
        return recommend_status;
    }

    public void setRecommend_status(int recommend_status) {
        // Any int is accepted; no range is checked.
        this.recommend_status = recommend_status;
    }

    public String getGoods_cover() {
        return goods_cover;
    }

    public void setGoods_cover(String goods_cover) {
        this.goods_cover = goods_cover;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        // Stores the reference given; passing null clears the images, and getImg then returns
        // null.
        this.img = img;
    }
}
