/*
 * One serializable content item of the editor. It has a type code taken from the TYPE_ constants
 * and fields for every kind of item, grouped under block comments that name the type each group
 * belongs to. A single class carries all groups, and nothing here checks that only the group
 * matching type is filled. Items built with the no-argument constructor keep type at TYPE_NONE
 * until type is assigned. toString dumps every field, whatever the type.
 */
package com.norberex.edit.vo;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basebean.GoodsRatingVo;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 测评缓存
 */
public class PublishCommentsContentVo implements Serializable {
    @Deprecated
    public static final int TYPE_NONE = 88;// 无意义类型
    /**
     * The codes are not contiguous, and several reuse numbers that mean something else in
     * PublishContentVo. For example, 1 is goods here but cover there, and 55 is bottom topic here
     * but audio there, so never compare a type from one class with the other class's constants.
     */
    public static final int TYPE_GOODS = 1;//商品
    public static final int TYPE_GOODS_RATING = 2;//商品评级
    public static final int TYPE_SMALL_TITLE = 3;////小标题
    public static final int TYPE_PRODUCT_DESC = 4;//产品描述
    public static final int TYPE_ACT_TITLE = 5;//活动标题
    public static final int TYPE_EQUIPMENT_TIP = 6;//装备tip标签
    public static final int TYPE_EDIT_TEXT_TIP = 7;//文字内容标签
    public static final int TYPE_EDIT_TEXT = 33;//文字输入
    public static final int TYPE_MEDIA = 44;//图片；视频
    public static final int TYPE_BOTTOM_TOPIC = 55;//底部话题相关信息
    public static final int TYPE_BOTTOM_PRODUCT = 66;//底部产品相关信息


    /**
     * Defaults to TYPE_NONE; only the int constructor or a later assignment changes it.
     */
    public int type = TYPE_NONE;
    public int id;
    /*TYPE_GOODS*/
    public String goodsId;
    public String goodsName;
    public String goodsImg;
    public String goodsPrice;
    public int goodsSaleStatus;//商品下架状态(0上架，1下架)
    public boolean goodsModifyShow = false;//是否修改按钮可见
    /*TYPE_GOODS_RATING*/
    public float goodsRatingZonghe;
    public float goodsRatingXingneng;
    public float goodsRatingYanzhi;
    public float goodsRatingShougan;
    public float goodsRatingXuhang;
    /**
     * Held as an array rather than a List, which is why toString formats it with Arrays.toString.
     */
    public GoodsRatingVo[] goodsRatingLevelDesc;
    /*TYPE_SMALL_TITLE*/
    public String smallTitleImage;
    public String smallTitleText;
    public String smallTitleID;
    /*TYPE_EDIT_TEXT_TIP*/
    public String textAreaTip;
    public String textAreaTipLight;
    /*TYPE_EDIT_TEXT*/
    public String textareaPlaceHolder;
    public String textarea;
    public boolean textareaInFirst = false;
    public boolean textareaPlaceHolderShow = false;
    /*TYPE_PRODUCT_DESC*/
    public String productDesc;
    /*TYPE_ACT_TITLE*/
    public String actTitle;
    /*TYPE_MEDIA*/
    public List<LocalMedia> mediaLocalMediaList;
    //Map<本地小图路径，相对网络小图路径>
    //相对网络小图路径含义：不含域名，例如：/a/b/c/d.jpg
    public LinkedHashMap<String, JsonObject> mediaLocal2NetMap;
    /*TYPE_BOTTOM_TOPIC*/
    public boolean bottomTopicShow = false;
    public int bottomTopicId;
    public String bottomTopicName;
    public List<SubColumnVo> bottomTopicSubColumn;
    /**
     * is_have starts at 0 and bottomTopicUse at true, unlike the boolean show flags, which all
     * start false.
     */
    public int is_have = 0;
    public boolean bottomTopicUse = true;
    //第一个月使用该版本权益，享受会员特权
    public String bottomYiYongYouTime;
    //您当前测评用品已优惠 ￥-99.9
    public String bottomYiYongYouPrice;
    /*TYPE_BOTTOM_PRODUCT*/
    public String bottomActTitle;
    public boolean bottomActTitleShow = false;

    public String firstPublishDesc;
    public String firstPublishEnergy;
    /**
     * Elements are ProductLabelBean, the same type held in PublishCommentsCacheVo.productLabels.
     */
    public List<ProductLabelBean> bottomProductList;

    public PublishCommentsContentVo() {
    }

    /**
     * Sets only type, and every other field keeps its declared default. For example, new
     * PublishCommentsContentVo(TYPE_EDIT_TEXT) has type 33, textarea null, is_have 0 and
     * bottomTopicUse true.
     */
    public PublishCommentsContentVo(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Null strings and lists print as null. The rating array goes through Arrays.toString, so
        // its elements are listed instead of an identity hash, and a null array also prints as
        // null.
        return "PublishCommentsContentVo{" +
                "type=" + type +
                ", id=" + id +
                ", goodsId='" + goodsId + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsImg='" + goodsImg + '\'' +
                ", goodsPrice='" + goodsPrice + '\'' +
                ", goodsSaleStatus=" + goodsSaleStatus +
                ", goodsModifyShow=" + goodsModifyShow +
                ", goodsRatingZonghe=" + goodsRatingZonghe +
                ", goodsRatingXingneng=" + goodsRatingXingneng +
                ", goodsRatingYanzhi=" + goodsRatingYanzhi +
                ", goodsRatingShougan=" + goodsRatingShougan +
                ", goodsRatingXuhang=" + goodsRatingXuhang +
                ", goodsRatingLevelDesc=" + Arrays.toString(goodsRatingLevelDesc) +
                ", smallTitleImage='" + smallTitleImage + '\'' +
                ", smallTitleText='" + smallTitleText + '\'' +
                ", smallTitleID='" + smallTitleID + '\'' +
                ", textAreaTip='" + textAreaTip + '\'' +
                ", textAreaTipLight='" + textAreaTipLight + '\'' +
                ", textareaPlaceHolder='" + textareaPlaceHolder + '\'' +
                ", textarea='" + textarea + '\'' +
                ", textareaInFirst=" + textareaInFirst +
                ", textareaPlaceHolderShow=" + textareaPlaceHolderShow +
                ", productDesc='" + productDesc + '\'' +
                ", actTitle='" + actTitle + '\'' +
                ", mediaLocalMediaList=" + mediaLocalMediaList +
                ", mediaLocal2NetMap=" + mediaLocal2NetMap +
                ", bottomTopicShow=" + bottomTopicShow +
                ", bottomTopicId=" + bottomTopicId +
                ", bottomTopicName='" + bottomTopicName + '\'' +
                ", bottomTopicSubColumn=" + bottomTopicSubColumn +
                ", is_have=" + is_have +
                ", bottomTopicUse=" + bottomTopicUse +
                ", bottomYiYongYouTime='" + bottomYiYongYouTime + '\'' +
                ", bottomYiYongYouPrice='" + bottomYiYongYouPrice + '\'' +
                ", bottomActTitle='" + bottomActTitle + '\'' +
                ", bottomActTitleShow=" + bottomActTitleShow +
                ", firstPublishDesc='" + firstPublishDesc + '\'' +
                ", firstPublishEnergy='" + firstPublishEnergy + '\'' +
                ", bottomProductList=" + bottomProductList +
                '}';
    }
}
