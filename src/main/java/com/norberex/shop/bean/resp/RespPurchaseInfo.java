/*
 * Holds one purchasable item's listing (images, prices, coupon data, link values, counts, type,
 * cover and platform) as public fields with pass-through getters and setters and no logic. Prices
 * and coupon values are strings while flags and counts are ints, so text values must be parsed,
 * with a null or empty check, before any arithmetic or comparison. Lists are handed back as the
 * same reference that was set.
 */
package com.norberex.shop.bean.resp;

import java.util.List;

public class RespPurchaseInfo {
    /**
     * hasCoupon : 1
     */

    public int hasCoupon;
    /**
     * A plain list of strings, unlike the mixed JSON items that RespProductIndex.getImg() has to
     * flatten.
     */
    public List<String> img;
    public String id;
    public String title;
    /**
     * Both prices are text; comparing them as strings orders "10" before "9", so convert them to
     * numbers before comparing.
     */
    public String wifi_sale_price;
    public String wifi_price;
    public String coupon_discount;
    public int is_hot;
    /**
     * buy_link is an int, while material_url and coupon_link hold text.
     */
    public int buy_link;
    public String material_url; // 转链
    public String coupon_link;
    public String best_goods_id;
    /**
     * goodsId, id and best_goods_id are three separate fields with no link between them in this
     * class, and goodsId alone is camel case, so any mapping by field name must use that exact
     * spelling.
     */
    public String goodsId;
    /**
     * These counts are ints here, whereas RespProductIndex keeps favorite_count as a string, so
     * values moved between the two classes need converting.
     */
    public int content_count;
    public int type; // 商品类型
    public int favorite_count;
    public int hate_count;
    public String goods_cover;
    public String platform;

    public String getBest_goods_id() {
        return best_goods_id;
    }

    public int getBuy_link() {
        return buy_link;
    }

    public int getContent_count() {
        return content_count;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public String getCoupon_link() {
        return coupon_link;
    }

    public int getFavorite_count() {
        return favorite_count;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoods_cover() {
        return goods_cover;
    }

    public int getHasCoupon() {
        return hasCoupon;
    }

    public int getHate_count() {
        return hate_count;
    }

    public String getId() {
        return id;
    }

    public List<String> getImg() {
        return img;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public String getMaterial_url() {
        return material_url;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getWifi_price() {
        return wifi_price;
    }

    public String getWifi_sale_price() {
        return wifi_sale_price;
    }

    public void setBest_goods_id(String best_goods_id) {
        this.best_goods_id = best_goods_id;
    }

    public void setBuy_link(int buy_link) {
        this.buy_link = buy_link;
    }

    public void setContent_count(int content_count) {
        this.content_count = content_count;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public void setCoupon_link(String coupon_link) {
        this.coupon_link = coupon_link;
    }

    public void setFavorite_count(int favorite_count) {
        this.favorite_count = favorite_count;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoods_cover(String goods_cover) {
        this.goods_cover = goods_cover;
    }

    public void setHasCoupon(int hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public void setHate_count(int hate_count) {
        this.hate_count = hate_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public void setMaterial_url(String material_url) {
        this.material_url = material_url;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWifi_price(String wifi_price) {
        this.wifi_price = wifi_price;
    }

    public void setWifi_sale_price(String wifi_sale_price) {
        this.wifi_sale_price = wifi_sale_price;
    }
}
