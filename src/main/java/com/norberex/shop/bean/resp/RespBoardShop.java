/*
 * Describes one goods entry as public fields with getters and setters that only read or assign
 * them. Prices, discounts and commission are text, while favorite_count, hate_count,
 * recommend_status and type are ints, so unset ints read 0 and unset strings read null. The img
 * list is held by the reference passed to setImg, not copied.
 */
package com.norberex.shop.bean.resp;

import java.util.List;

public class RespBoardShop {
    public String id;
    public String platform;
    /**
     * goodsId, id and best_goods_id are separate strings; this class does not link the three.
     */
    public String goodsId;
    public String title;
    /**
     * wifi_sale_price and wifi_price are both text; comparing them needs numeric parsing first,
     * since string order puts "10.0" before "9.5".
     */
    public String wifi_sale_price;
    public String wifi_price;
    public String coupon_discount;
    public String commission_percent;
    public String commission;
    public String material_url;
    /**
     * An int here, while RespFilerList and RespDetails keep favorite_count as a String, so copying
     * between these classes needs a conversion.
     */
    public int favorite_count;
    public String content_count;
    public String best_goods_id;
    public int hate_count;
    public int recommend_status;
    public String goods_cover;
    public String coupon_link;
    public int type;
    /**
     * Null until set, unlike the int fields, which start at 0.
     */
    public List<String> img;

    public String getId() {
        return id;
    }

    /**
     * Assignment only; the public field allows the same write without going through this setter.
     */
    public void setId(String id) {
        this.id = id;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getFavorite_count() {
        return favorite_count;
    }

    public void setFavorite_count(int favorite_count) {
        this.favorite_count = favorite_count;
    }

    public String getContent_count() {
        return content_count;
    }

    public void setContent_count(String content_count) {
        this.content_count = content_count;
    }

    public String getBest_goods_id() {
        return best_goods_id;
    }

    public void setBest_goods_id(String best_goods_id) {
        this.best_goods_id = best_goods_id;
    }

    public int getHate_count() {
        return hate_count;
    }

    public void setHate_count(int hate_count) {
        this.hate_count = hate_count;
    }

    public int getRecommend_status() {
        return recommend_status;
    }

    /**
     * No range is enforced; any int is stored as given.
     */
    public void setRecommend_status(int recommend_status) {
        this.recommend_status = recommend_status;
    }

    public String getGoods_cover() {
        return goods_cover;
    }

    public void setGoods_cover(String goods_cover) {
        this.goods_cover = goods_cover;
    }

    public String getCoupon_link() {
        return coupon_link;
    }

    public void setCoupon_link(String coupon_link) {
        this.coupon_link = coupon_link;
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

    /**
     * Stores the caller's list itself, so later edits to that list appear through getImg.
     */
    public void setImg(List<String> img) {
        this.img = img;
    }
}
