/*
 * Keeps one product's details as plain public fields. Each field has a getter and setter that only
 * read or assign it, with no checks, conversion or side effects. Reference fields start as null
 * and int fields start as 0 until something sets them. List setters keep the exact list object
 * passed in, so later changes to that list show through the getter. Commission details sit in the
 * static nested ActCommissionBean. Because every field is public, code can bypass the accessors,
 * and both ways read and write the same storage.
 */
package com.norberex.shop.bean.resp;

import java.util.List;

/**
 * 接口说明:商品详情
 */
public class RespGoodsDetail {

    /**
     * The id is held as text, while goodsId and best_goods_id further down are ints. The three are
     * separate fields, and nothing here keeps them in step.
     */
    public String id;
    public String platform;
    public String platform_name;
    /**
     * favorite_count, comment_count and the other counts in this class are Strings. Any arithmetic
     * or comparison must parse them first and cope with null or non-numeric text. RespManagerList,
     * by contrast, keeps its content_count as an int.
     */
    public String favorite_count;
    public String comment_count;
    public String title;
    public String desc;
    public String momentsNum;
    /**
     * buy_link and type are ints, so an unset value reads as 0 and cannot be told apart from a 0
     * that was set.
     */
    public int buy_link;
    public int type;
    /**
     * return_cash, wifi_sale_price and wifi_price are Strings kept exactly as set. No rounding,
     * currency handling or parsing happens in this class, so any price math must convert them
     * first.
     */
    public String return_cash;
    public String goods_cover;
    public String wifi_sale_price;
    public String wifi_price;
    public String good_count;
    public String hate_count;
    public String suggest_count;
    /**
     * The list reference is stored as given. Null means no list was set, which differs from an
     * empty list, so code that iterates it should check for both.
     */
    public List<String> img;
    /**
     * content_count and contentNum are independent String fields with their own accessors. Setting
     * one never updates the other.
     */
    public String content_count;
    public String contentNum;
    public String material_url;

    /**
     * Stays null until set, so readers must null-check it before reaching into its fields.
     */
    public ActCommissionBean act_commission;

    public ActCommissionBean getAct_commission() {
        return act_commission;
    }

    public void setAct_commission(ActCommissionBean act_commission) {
        this.act_commission = act_commission;
    }

    /**
     * Static nested class, so it can be created without an outer RespGoodsDetail instance. It
     * pairs a text description and an int status with action_type, action_id and action_data
     * strings, all stored as given.
     */
    public static class ActCommissionBean {

        public String id;
        public String content_type;
        public String desc;
        /**
         * An int, so an unset status reads as 0.
         */
        public int status;
        public String action_type;
        public String action_id;
        public String action_data;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent_type() {
            return content_type;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAction_type() {
            return action_type;
        }

        public void setAction_type(String action_type) {
            this.action_type = action_type;
        }

        public String getAction_id() {
            return action_id;
        }

        public void setAction_id(String action_id) {
            this.action_id = action_id;
        }

        public String getAction_data() {
            return action_data;
        }

        public void setAction_data(String action_data) {
            this.action_data = action_data;
        }
    }

    public String getMaterial_url() {
        return material_url;
    }

    public void setMaterial_url(String material_url) {
        this.material_url = material_url;
    }

    public String getContentNum() {
        return contentNum;
    }

    public void setContentNum(String contentNum) {
        this.contentNum = contentNum;
    }

    public String getContent_count() {
        return content_count;
    }

    public void setContent_count(String content_count) {
        this.content_count = content_count;
    }

    /**
     * Declared partway through the class body. It has no initializer, so its position does not
     * matter, and like img it stores whatever list reference its setter receives.
     */
    public List<String> userImageList;

    /**
     * Stored by reference. getContentList returns that same list object, so edits made through it
     * change this bean's content.
     */
    public List<ContentListBean> contentList;

    public List<ContentListBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<ContentListBean> contentList) {
        this.contentList = contentList;
    }

    public List<String> getUserImageList() {
        return userImageList;
    }

    public void setUserImageList(List<String> userImageList) {
        this.userImageList = userImageList;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }


    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getFavorite_count() {
        return favorite_count;
    }

    public void setFavorite_count(String favorite_count) {
        this.favorite_count = favorite_count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMomentsNum() {
        return momentsNum;
    }

    public void setMomentsNum(String momentsNum) {
        this.momentsNum = momentsNum;
    }

    public int getBuy_link() {
        return buy_link;
    }

    public void setBuy_link(int buy_link) {
        this.buy_link = buy_link;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReturn_cash() {
        return return_cash;
    }

    public void setReturn_cash(String return_cash) {
        this.return_cash = return_cash;
    }

    public String getGoods_cover() {
        return goods_cover;
    }

    public void setGoods_cover(String goods_cover) {
        this.goods_cover = goods_cover;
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

    public String getGood_count() {
        return good_count;
    }

    public void setGood_count(String good_count) {
        this.good_count = good_count;
    }

    public String getHate_count() {
        return hate_count;
    }

    public void setHate_count(String hate_count) {
        this.hate_count = hate_count;
    }

    public String getSuggest_count() {
        return suggest_count;
    }

    public void setSuggest_count(String suggest_count) {
        this.suggest_count = suggest_count;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    /**
     * These accessors appear above the goodsId field they use, which Java allows for instance
     * fields referenced inside methods.
     */
    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * An int that defaults to 0, separate from the String id and from best_goods_id.
     */
    public int goodsId;

    public int getRecommend_status() {
        return recommend_status;
    }

    public void setRecommend_status(int recommend_status) {
        this.recommend_status = recommend_status;
    }

    /**
     * An int flag with no range check; an unset value reads as 0.
     */
    public int recommend_status;

    /**
     * commission, buy_percent and commission_percent are independent Strings. Nothing here derives
     * one from another, so each must be set on its own.
     */
    public String commission;

    public String buy_percent;

    public String commission_percent;

    public String source_type;

    public int best_goods_id;

    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    public int getBest_goods_id() {
        return best_goods_id;
    }

    public void setBest_goods_id(int best_goods_id) {
        this.best_goods_id = best_goods_id;
    }

    public String coupon_discount;

    /**
     * hasCoupon is an int that defaults to 0. coupon_discount and coupon_link are separate Strings
     * that are not cleared or checked when hasCoupon changes.
     */
    public int hasCoupon;

    /**
     * Stored by reference like the other lists, so it is null until set.
     */
    public List<String> tags;


    public String coupon_link;

    /**
     * An int that defaults to 0. Its accessors only copy the value in and out.
     */
    public int is_hot;

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getBuy_percent() {
        return buy_percent;
    }

    public void setBuy_percent(String buy_percent) {
        this.buy_percent = buy_percent;
    }

    public String getCommission_percent() {
        return commission_percent;
    }

    public void setCommission_percent(String commission_percent) {
        this.commission_percent = commission_percent;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public int getHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(int hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getCoupon_link() {
        return coupon_link;
    }

    public void setCoupon_link(String coupon_link) {
        this.coupon_link = coupon_link;
    }
}
