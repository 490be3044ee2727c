/*
 * Gathers what is held about one product: platform, identity, prices and discount text, counts,
 * images, tags, description, a coupon link, a list of ContentListBean entries and a user-image
 * list of unknown element type. Every field is public and each getter or setter just reads or
 * assigns it. Counts come in mixed forms: favorite_count, hate_count, content_count and
 * comment_count are strings, while contentNum, momentsNum and return_cash are ints. buy_percent is
 * the one double.
 */
package com.norberex.shop.bean.resp;

import java.util.List;

public class RespDetails {
    public String platform;
    public String platform_name;
    public String product_id;
    public String title;
    public String wifi_sale_price;
    public String wifi_price;
    public String discount_tag;
    public String coupon_discount;
    /**
     * An int, so it cannot hold fractional amounts; unset it reads 0.
     */
    public int return_cash;
    public String hate_count;
    public String favorite_count;
    /**
     * content_count and contentNum are separate fields of different types; setting one does not
     * update the other.
     */
    public String content_count;
    public int contentNum;
    /**
     * An int here but a String in RespBoardShop and RespFilerList; an id such as "00123" loses its
     * leading zeros once converted to fit this field.
     */
    public int best_goods_id;
    public String suggest_count;
    public String good_count;
    public String material_url;
    public int recommend_status;
    /**
     * img and tags are null until set and are stored by reference through their setters.
     */
    public List<String> img;
    public List<String> tags;
    public String goods_cover;
    public String desc;
    public String coupon_link;
    public String comment_count;
    public int type;
    /**
     * ContentListBean resolves from this same package, as there is no import; the list is held
     * exactly as given.
     */
    public List<ContentListBean> contentList;
    /**
     * With the wildcard type, elements read back only as Object and nothing but null can be added
     * through this reference, so callers cast each element themselves.
     */
    public List<?> userImageList;
    public int momentsNum;
    /**
     * A double, so sums of such values can drift, for example 0.1 + 0.2 gives 0.30000000000000004;
     * unset it reads 0.0.
     */
    public double buy_percent;

    public double getBuy_percent() {
        return buy_percent;
    }

    /**
     * No range check: a value above 1, above 100 or below 0 is stored as given.
     */
    public void setBuy_percent(double buy_percent) {
        this.buy_percent = buy_percent;
    }

    public int getReturn_cash() {
        return return_cash;
    }

    public void setReturn_cash(int return_cash) {
        this.return_cash = return_cash;
    }

    public int getMomentsNum() {
        return momentsNum;
    }

    public void setMomentsNum(int momentsNum) {
        this.momentsNum = momentsNum;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * Plain assignment; writing the public field directly has the same effect, so a check added
     * here would not cover such writes.
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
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

    public String getDiscount_tag() {
        return discount_tag;
    }

    public void setDiscount_tag(String discount_tag) {
        this.discount_tag = discount_tag;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    /**
     * Returns text, whereas RespBoardShop keeps hate_count as an int.
     */
    public String getHate_count() {
        return hate_count;
    }

    public void setHate_count(String hate_count) {
        this.hate_count = hate_count;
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

    public int getContentNum() {
        return contentNum;
    }

    public void setContentNum(int contentNum) {
        this.contentNum = contentNum;
    }

    public int getBest_goods_id() {
        return best_goods_id;
    }

    public void setBest_goods_id(int best_goods_id) {
        this.best_goods_id = best_goods_id;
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

    public String getMaterial_url() {
        return material_url;
    }

    public void setMaterial_url(String material_url) {
        this.material_url = material_url;
    }

    public int getRecommend_status() {
        return recommend_status;
    }

    public void setRecommend_status(int recommend_status) {
        this.recommend_status = recommend_status;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getGoods_cover() {
        return goods_cover;
    }

    public void setGoods_cover(String goods_cover) {
        this.goods_cover = goods_cover;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCoupon_link() {
        return coupon_link;
    }

    public void setCoupon_link(String coupon_link) {
        this.coupon_link = coupon_link;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ContentListBean> getContentList() {
        return contentList;
    }

    /**
     * Keeps the given reference; null is accepted and later returned by getContentList.
     */
    public void setContentList(List<ContentListBean> contentList) {
        this.contentList = contentList;
    }

    public List<?> getUserImageList() {
        return userImageList;
    }

    /**
     * Accepts a list of any element type and keeps that same reference.
     */
    public void setUserImageList(List<?> userImageList) {
        this.userImageList = userImageList;
    }


}
