/*
 * Models one page of a goods listing: a total and a list of item records. Each record carries
 * counters, price and coupon text, links, platform, int markers and an optional nested activity
 * commission record. All three types implement Serializable. Every value, including the nested
 * record and the image list, enters and leaves an object only through its public field or a plain
 * getter or setter, with no checks.
 */
package com.norberex.my.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsListBean implements Serializable{

    /**
     * Set independently of list, so list.size() and total can differ.
     */
    public int total;
    /**
     * Java serialization of this bean succeeds only if the List implementation assigned here is
     * itself serializable; a null list serializes as null.
     */
    public List<GoodsInfoBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null when no list was set.
     */
    public List<GoodsInfoBean> getList() {
        return list;
    }

    public void setList(List<GoodsInfoBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "GoodsListBean{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }

    /**
     * One goods item. The counts are mixed. browse_count, good_count, content_count and
     * suggest_count are strings that must be parsed before any arithmetic. favorite_count,
     * hate_count and comment_count are ints that read 0 when unset. The int markers type,
     * hasCoupon, buy_link, source_type, is_hot and is_top likewise default to 0.
     */
    public static class GoodsInfoBean implements Serializable {

        public String product_id;//id
        public String browse_count;//浏览数
        public int favorite_count;//收藏数
        public int hate_count;//打假数
        public String good_count;//点赞数
        public int comment_count;//评论数
        public String content_count;//内容数
        public String suggest_count;//攻略数
        public int type;// 人工标记类型
        /**
         * An int used as a yes/no marker, as is buy_link; any value is stored as given, and
         * nothing narrows it to 0 or 1.
         */
        public int hasCoupon;// 是否领券
        public int buy_link;// 是否可购买
        public int source_type;// 自营标记
        /**
         * Kept apart from product_id and goodsId; the three ids are separate fields, and no method
         * copies one into another.
         */
        public String id;//商品ID
        public String title;
        /**
         * Getter and setter hand over the same list reference, so changing the returned list
         * changes this item.
         */
        public List<String> img;
        public String material_url;//报道链接
        public String platform;//渠道：wph ：自营 taobao:淘宝
        public String coupon_link;//购买领券链接
        public String coupon_discount;//优惠券
        /**
         * Prices, commission and percentage are strings, so any arithmetic on them needs a null
         * check and parsing first.
         */
        public String wifi_price;//市场价
        public String wifi_sale_price;//预估金额
        public String commission;//预估赚（成团大咖预估）
        public String commission_percent;//返佣比例%（成团大咖可能没有）
        /**
         * best_goods_id and goods_cover are independent strings; setting one neither clears nor
         * fills the other.
         */
        public String best_goods_id;// 最受欢迎
        public String goods_cover;//最受欢迎封面
        public String goodsId;
        /**
         * A string set only through its field or setter; nothing links it to commission or
         * commission_percent.
         */
        public String return_cash;
        public int is_hot;//精选 标签
        public int is_top;
        /**
         * Held by reference; ActMission must stay Serializable, or serializing an item with a
         * non-null value here fails with NotSerializableException.
         */
        public ActMission act_commission;
        /**
         * A boolean that defaults to false; it is the only field the toString below leaves out.
         */
        public boolean isSelect;

        public ActMission getAct_commission() {
            return act_commission;
        }

        public String getBest_goods_id() {
            return best_goods_id;
        }

        public String getBrowse_count() {
            return browse_count;
        }

        public int getBuy_link() {
            return buy_link;
        }

        public int getComment_count() {
            return comment_count;
        }

        public String getCommission() {
            return commission;
        }

        public String getCommission_percent() {
            return commission_percent;
        }


        public String getContent_count() {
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

        public String getGood_count() {
            return good_count;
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

        /**
         * Named with a get prefix, so under JavaBeans naming the property is isSelect, not select.
         */
        public boolean getIsSelect() {
            return isSelect;
        }

        public int getIs_hot() {
            return is_hot;
        }

        public int getIs_top() {
            return is_top;
        }

        /**
         * Reads the material_url field; because the accessor pair is named Material_ur, name-based
         * property lookups see material_ur rather than material_url.
         */
        public String getMaterial_ur() {
            return material_url;
        }

        public String getPlatform() {
            return platform;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getReturn_cash() {
            return return_cash;
        }

        public int getSource_type() {
            return source_type;
        }

        public String getSuggest_count() {
            return suggest_count;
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

        public void setAct_commission(ActMission act_commission) {
            this.act_commission = act_commission;
        }

        public void setBest_goods_id(String best_goods_id) {
            this.best_goods_id = best_goods_id;
        }

        public void setBrowse_count(String browse_count) {
            this.browse_count = browse_count;
        }

        public void setBuy_link(int buy_link) {
            this.buy_link = buy_link;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public void setCommission_percent(String commission_percent) {
            this.commission_percent = commission_percent;
        }

        public void setContent_count(String content_count) {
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

        public void setGood_count(String good_count) {
            this.good_count = good_count;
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

        public void setIsSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public void setIs_hot(int is_hot) {
            this.is_hot = is_hot;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        /**
         * Writes material_url, matching the getter above despite the shorter name.
         */
        public void setMaterial_ur(String material_url) {
            this.material_url = material_url;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setReturn_cash(String return_cash) {
            this.return_cash = return_cash;
        }

        public void setSource_type(int source_type) {
            this.source_type = source_type;
        }

        public void setSuggest_count(String suggest_count) {
            this.suggest_count = suggest_count;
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

        /**
         * Quotes string fields and prints ints bare. It prints the material_url value under the
         * label material_ur, and prints act_commission through ActMission.toString, or as null
         * when absent.
         */
        @Override
        public String toString() {
            return "GoodsInfoBean{" +
                    "product_id='" + product_id + '\'' +
                    ", browse_count='" + browse_count + '\'' +
                    ", favorite_count=" + favorite_count +
                    ", hate_count=" + hate_count +
                    ", good_count='" + good_count + '\'' +
                    ", comment_count=" + comment_count +
                    ", content_count='" + content_count + '\'' +
                    ", suggest_count='" + suggest_count + '\'' +
                    ", type=" + type +
                    ", hasCoupon=" + hasCoupon +
                    ", buy_link=" + buy_link +
                    ", is_hot=" + is_hot +
                    ", source_type=" + source_type +
                    ", id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", img=" + img +
                    ", material_ur='" + material_url + '\'' +
                    ", platform='" + platform + '\'' +
                    ", coupon_link='" + coupon_link + '\'' +
                    ", coupon_discount='" + coupon_discount + '\'' +
                    ", wifi_price='" + wifi_price + '\'' +
                    ", wifi_sale_price='" + wifi_sale_price + '\'' +
                    ", commission='" + commission + '\'' +
                    ", commission_percent='" + commission_percent + '\'' +
                    ", best_goods_id='" + best_goods_id + '\'' +
                    ", goods_cover='" + goods_cover + '\'' +
                    ", goodsId='" + goodsId + '\'' +
                    ", return_cash='" + return_cash + '\'' +
                    ", act_commission=" + act_commission +
                    ", is_top=" + is_top +
                    '}';
        }
    }

    /**
     * Activity commission details attached to an item. All seven fields are strings, including
     * action_type and status, so any codes in them are compared as text, and each defaults to
     * null.
     */
    public static class ActMission implements Serializable {
        public String id;
        public String desc;
        public String action_type;
        public String action_id;
        public String action_data;
        public String status;
        public String content_type;

        public String getAction_data() {
            return action_data;
        }

        public String getAction_id() {
            return action_id;
        }

        public String getAction_type() {
            return action_type;
        }

        public String getContent_type() {
            return content_type;
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public void setAction_data(String action_data) {
            this.action_data = action_data;
        }

        public void setAction_id(String action_id) {
            this.action_id = action_id;
        }

        public void setAction_type(String action_type) {
            this.action_type = action_type;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Prints all seven fields in quotes, so a null field shows as 'null'.
         */
        @Override
        public String toString() {
            return "ActMission{" +
                    "id='" + id + '\'' +
                    ", desc='" + desc + '\'' +
                    ", action_type='" + action_type + '\'' +
                    ", action_id='" + action_id + '\'' +
                    ", action_data='" + action_data + '\'' +
                    ", status='" + status + '\'' +
                    ", content_type='" + content_type + '\'' +
                    '}';
        }
    }
}
