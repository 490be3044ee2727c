/*
 * Request body for publishing or editing a review. It carries ids, text, cover, product and topic
 * references, ownership and score, and comma-style id strings held as plain strings. It also holds
 * a raw JSON picture array and an optional custom product with purchase details.
 */
package com.norberex.edit.dto;

import com.google.gson.JsonArray;

import java.io.Serializable;

public class PublishCommentsReqDto implements Serializable {
    public int cid;//评论id
    public int is_talk;//是否开启聊聊

    /**
     * Defaults to 0 unless the caller sets it.
     */
    public int is_lottery_product_flag = 0;
    public String content;//点评内容
    public String cover; //点评封面图

    public int topic_ids; //话题ID

    public String column_id;      // 专栏id
    public String aid;            // 专辑id
    public String product_id;      //商品id

    /**
     * A float, unlike the other numeric fields, so fractional scores survive.
     */
    public float score;           //商品分数
    public int is_have;         //是否持有

    public String effect_ids;     //功效id
    public String file_ids;      //文件id
    public String remind_list; //提醒用户id

    //活动商品id
    public int activity_product_id;

    /**
     * Kept as a Gson JsonArray, so the picture entries are serialized exactly as built, without a
     * typed bean.
     */
    public JsonArray picture;

    /**
     * 点评扩展功能需要的参数
     */
    public String purchase_time;  //购买时间
    public String purchase_price; //购买价格
    /**
     * Null unless the review describes a product entered by hand. The nested fields are all
     * strings.
     */
    public CustomProduct custom_product; //商品自定义参数
    public int platform; // 购买平台

    /**
     * Hand-entered product details: SKU name, image, price and brand id and name, all as strings.
     */
    public static class CustomProduct implements Serializable {
        public String sku_name;
        public String img;
        public String price;
        public String brand_id;
        public String brand_name;

        @Override
        public String toString() {
            return "CustomProduct{" +
                    "sku_name='" + sku_name + '\'' +
                    ", img='" + img + '\'' +
                    ", price='" + price + '\'' +
                    ", brand_id='" + brand_id + '\'' +
                    ", brand_name='" + brand_name + '\'' +
                    '}';
        }
    }

    /**
     * Prints every field, and custom_product prints through its own toString.
     */
    @Override
    public String toString() {
        return "PublishCommentsReqDto{" +
                "cid=" + cid +
                ", is_talk=" + is_talk +
                ", is_lottery_product_flag=" + is_lottery_product_flag +
                ", content='" + content + '\'' +
                ", cover='" + cover + '\'' +
                ", topic_ids=" + topic_ids +
                ", column_id='" + column_id + '\'' +
                ", aid='" + aid + '\'' +
                ", product_id='" + product_id + '\'' +
                ", score=" + score +
                ", is_have=" + is_have +
                ", effect_ids='" + effect_ids + '\'' +
                ", file_ids='" + file_ids + '\'' +
                ", remind_list='" + remind_list + '\'' +
                ", activity_product_id=" + activity_product_id +
                ", picture=" + picture +
                ", purchase_time='" + purchase_time + '\'' +
                ", purchase_price='" + purchase_price + '\'' +
                ", custom_product=" + custom_product +
                ", platform=" + platform +
                '}';
    }
}
