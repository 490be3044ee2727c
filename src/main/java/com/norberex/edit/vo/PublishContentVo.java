/*
 * Serializable item for the publish flow, tagged with a TYPE_ code and carrying field groups for
 * cover, bottom tag, goods, group, title, text, picture, audio, video and mentioned users. The
 * cover, picture, audio and video groups each keep a local path, a relative network path and a
 * full network path side by side. Mentioned users are stored as the nested AtUserItem, which is
 * itself serializable, so the list can be serialized along with its holder. toString prints every
 * field in declaration order.
 */
package com.norberex.edit.vo;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.List;
import java.util.TreeMap;

/**
 * 发布实体对象
 */

public class PublishContentVo implements Serializable {
    @Deprecated
    public static final int TYPE_NONE = 88;// 无意义类型
    public static final int TYPE_COVER = 1;//封面
    public static final int TYPE_BOTTOM = 2;//底部标签
    public static final int TYPE_GOODS = 3;//商品
    public static final int TYPE_GOODS_RATING = 4;//商品评级
    /**
     * 22 is declared before 11, and the values skip numbers, so they are codes rather than ordered
     * indices; 1, 3 and 44 mean other things in PublishCommentsContentVo.
     */
    public static final int TYPE_SEL_GROUP = 22;//选择圈子
    public static final int TYPE_TITLE = 11;// 标题
    public static final int TYPE_EDIT_TEXT = 33;//文字输入
    public static final int TYPE_PICTURE = 44;//图文
    public static final int TYPE_AUDIO = 55;//语音
    public static final int TYPE_VIDEO = 66;//视频
    public static final int TYPE_AT_USER = 77;//at用户

    public int type = TYPE_NONE;
    public int id;
    //封面
    public String coverLocalPath;//本地封面路径
    public String coverNetHalfUrl;//相对网络路径，不包含http://域名
    public String coverNetUrl;//网络路径
    //底部标签
    public String bottomTopicId;
    public String bottomTopicName;
    public boolean bottomYiYongYou;
    public List<LocalMedia> bottomLocalMediaList;
    /**
     * A TreeMap iterates in natural String key order, not insertion order: keys put as "b.jpg"
     * then "a.jpg" come back as "a.jpg", "b.jpg". This differs from the insertion-ordered
     * LinkedHashMap in PublishCommentsContentVo.
     */
    public TreeMap<String, String> bottomLocal2NetMap;
    //商品
    public String goodsName;
    public String goodsImg;
    public String goodsPrice;
    public float goodsRatingZonghe;
    public float goodsRatingXingneng;
    public float goodsRatingYanzhi;
    public float goodsRatingShougan;
    public float goodsRatingXuhang;
    //圈子
    public String groupPlaceHolder;
    /**
     * groupId starts at 0 and groupName as an empty string instead of null, so toString shows
     * groupName='' before a group is assigned.
     */
    public long groupId = 0;
    public String groupName = "";
    //标题
    public String titlePlaceHolder;
    public String title;
    //文字输入区域
    public String textareaPlaceHolder;
    public String textarea;
    public boolean textareaInFirst = false;
    //图文
    public String pictureLocalPath;//本地图片路径
    public String pictureNetHalfUrl;//相对网络路径，不包含http://域名
    public String pictureNetUrl;//网络路径
    /**
     * Width and height default to 0 until assigned.
     */
    public int pictureWidth;
    public int pictureHeight;
    //音频
    public String audioLocalPath;
    public String audioNetHalfUrl;
    public String audioNetUrl;
    //视频
    public String videoLocalPath;
    public String videoLocalCoverPath;
    public String videoNetHalfUrl;
    public String videoNetUrl;
    public String videoCoverNetHalfUrl;//封面相对网络路径
    public String videoCoverNetUrl;
    //用户
    public List<AtUserItem> atUserList;

    public PublishContentVo() {
    }

    /**
     * Sets only type; every other field keeps its declared default, e.g. groupId 0 and
     * textareaInFirst false.
     */
    public PublishContentVo(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "PublishContentVo{" +
                "type=" + type +
                ", id=" + id +
                ", coverLocalPath='" + coverLocalPath + '\'' +
                ", coverNetHalfUrl='" + coverNetHalfUrl + '\'' +
                ", coverNetUrl='" + coverNetUrl + '\'' +
                ", bottomTopicId='" + bottomTopicId + '\'' +
                ", bottomTopicName='" + bottomTopicName + '\'' +
                ", bottomYiYongYou=" + bottomYiYongYou +
                ", bottomLocalMediaList=" + bottomLocalMediaList +
                ", bottomLocal2NetMap=" + bottomLocal2NetMap +
                ", goodsName='" + goodsName + '\'' +
                ", goodsImg='" + goodsImg + '\'' +
                ", goodsPrice='" + goodsPrice + '\'' +
                ", goodsRatingZonghe=" + goodsRatingZonghe +
                ", goodsRatingXingneng=" + goodsRatingXingneng +
                ", goodsRatingYanzhi=" + goodsRatingYanzhi +
                ", goodsRatingShougan=" + goodsRatingShougan +
                ", goodsRatingXuhang=" + goodsRatingXuhang +
                ", groupPlaceHolder='" + groupPlaceHolder + '\'' +
                ", groupId=" + groupId +
                ", groupName='" + groupName + '\'' +
                ", titlePlaceHolder='" + titlePlaceHolder + '\'' +
                ", title='" + title + '\'' +
                ", textareaPlaceHolder='" + textareaPlaceHolder + '\'' +
                ", textarea='" + textarea + '\'' +
                ", textareaInFirst=" + textareaInFirst +
                ", pictureLocalPath='" + pictureLocalPath + '\'' +
                ", pictureNetHalfUrl='" + pictureNetHalfUrl + '\'' +
                ", pictureNetUrl='" + pictureNetUrl + '\'' +
                ", audioLocalPath='" + audioLocalPath + '\'' +
                ", audioNetHalfUrl='" + audioNetHalfUrl + '\'' +
                ", audioNetUrl='" + audioNetUrl + '\'' +
                ", videoLocalPath='" + videoLocalPath + '\'' +
                ", videoLocalCoverPath='" + videoLocalCoverPath + '\'' +
                ", videoNetHalfUrl='" + videoNetHalfUrl + '\'' +
                ", videoNetUrl='" + videoNetUrl + '\'' +
                ", videoCoverNetHalfUrl='" + videoCoverNetHalfUrl + '\'' +
                ", videoCoverNetUrl='" + videoCoverNetUrl + '\'' +
                ", atUserList=" + atUserList +
                '}';
    }

    /**
     * Serializable, as it is held in atUserList of a Serializable class.
     */
    public static class AtUserItem implements Serializable {
        /**
         * userId is a primitive long, so an item made with the no-argument constructor has 0
         * rather than null.
         */
        public long userId;// 用户id
        public String UserName;

        public AtUserItem() {
        }

        public AtUserItem(long userId, String userName) {
            this.userId = userId;
            // The field is UserName with a capital U, so this bare assignment targets the field
            // and userName is the parameter; no this. is needed because the names differ only in
            // case.
            UserName = userName;
        }

    }
}
