/*
 * Describes one product row in a store listing: display texts, prices, counts, commission, coupon
 * and pin state, and several ids. It is the element type of product_data in StoreProductBean and
 * StoreRecommendBean. Prices and most counts are Strings, so comparison or arithmetic needs
 * parsing first, while status, is_top, is_coupon, sale_status, goods_count and add_status are
 * ints. isCheck is the only boolean, and its accessors are named isCheck and setCheck rather than
 * after the field.
 */
package com.norberex.shop.bean;

public class StoreProductData {
    /**
     * id, product_id and shop_product_id are three separate identifiers; nothing here ties one to
     * another.
     */
    public String id;
    public String img;
    public String title;
    /**
     * price, min_price and max_price are text, and this class does not keep them consistent with
     * each other.
     */
    public String price;
    /**
     * join_count, order_count and talk_count are Strings that read null when unset, unlike
     * goods_count, an int that reads 0.
     */
    public String join_count;
    public String order_count;
    public String talk_count;
    public String hot;
    public int status;
    public String platform;
    public String commission;
    /**
     * A String here, while EquipIndexBean and StoreBean hold is_other_angle as an int.
     */
    public String is_other_angle;
    /**
     * is_top is an int code and is_top_desc is separate text; StoreIsTopBean carries the same text
     * field on its own.
     */
    public int is_top;
    public String is_top_desc;
    /**
     * Same int-plus-text pairing as is_top.
     */
    public int is_coupon;
    public String is_coupon_desc;
    public String min_price;
    public String max_price;
    /**
     * Text, so sorting by score needs parsing first.
     */
    public String score_avg;
    /**
     * sale_status is an int separate from status; both default to 0.
     */
    public int sale_status;
    public String commission_desc;
    public String product_id;
    public String shop_product_id;
    public String shop_uid;
    /**
     * StoreProductBean has its own shop_order_count_desc, so a listing and each of its rows can
     * carry different values.
     */
    public String shop_order_count_desc;
    public String shop_order_count;
    public int goods_count;
    /**
     * add_btn_desc is text and add_status is an int; setting one does not update the other.
     */
    public String add_btn_desc;
    public int add_status;
    /**
     * cover, img and list_img are three distinct image fields with no fallback between them.
     */
    public String cover;
    public String list_img;
    /**
     * Reads false until setCheck(true) is called.
     */
    public boolean isCheck;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getJoin_count() {
        return join_count;
    }

    public void setJoin_count(String join_count) {
        this.join_count = join_count;
    }

    public String getOrder_count() {
        return order_count;
    }

    public void setOrder_count(String order_count) {
        this.order_count = order_count;
    }

    public String getTalk_count() {
        return talk_count;
    }

    public void setTalk_count(String talk_count) {
        this.talk_count = talk_count;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getIs_other_angle() {
        return is_other_angle;
    }

    public void setIs_other_angle(String is_other_angle) {
        this.is_other_angle = is_other_angle;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public String getIs_top_desc() {
        return is_top_desc;
    }

    public void setIs_top_desc(String is_top_desc) {
        this.is_top_desc = is_top_desc;
    }

    public int getIs_coupon() {
        return is_coupon;
    }

    public void setIs_coupon(int is_coupon) {
        this.is_coupon = is_coupon;
    }

    public String getIs_coupon_desc() {
        return is_coupon_desc;
    }

    public void setIs_coupon_desc(String is_coupon_desc) {
        this.is_coupon_desc = is_coupon_desc;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public String getMax_price() {
        return max_price;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public String getScore_avg() {
        return score_avg;
    }

    public void setScore_avg(String score_avg) {
        this.score_avg = score_avg;
    }

    public int getSale_status() {
        return sale_status;
    }

    public void setSale_status(int sale_status) {
        this.sale_status = sale_status;
    }

    public String getCommission_desc() {
        return commission_desc;
    }

    public void setCommission_desc(String commission_desc) {
        this.commission_desc = commission_desc;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getShop_product_id() {
        return shop_product_id;
    }

    public void setShop_product_id(String shop_product_id) {
        this.shop_product_id = shop_product_id;
    }

    public String getShop_uid() {
        return shop_uid;
    }

    public void setShop_uid(String shop_uid) {
        this.shop_uid = shop_uid;
    }

    public String getShop_order_count_desc() {
        return shop_order_count_desc;
    }

    public void setShop_order_count_desc(String shop_order_count_desc) {
        this.shop_order_count_desc = shop_order_count_desc;
    }

    public String getShop_order_count() {
        return shop_order_count;
    }

    public void setShop_order_count(String shop_order_count) {
        this.shop_order_count = shop_order_count;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    public String getAdd_btn_desc() {
        return add_btn_desc;
    }

    public void setAdd_btn_desc(String add_btn_desc) {
        this.add_btn_desc = add_btn_desc;
    }

    public int getAdd_status() {
        return add_status;
    }

    public void setAdd_status(int add_status) {
        this.add_status = add_status;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getList_img() {
        return list_img;
    }

    public void setList_img(String list_img) {
        this.list_img = list_img;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
