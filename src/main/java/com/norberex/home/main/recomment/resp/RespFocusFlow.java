/*
 * Holds the data of one entry in a feed of posts and recommendations, and lets Android carry it in
 * a Parcel. getITEM_TYPE reads master_type, type and, for forwards, origin_content_type on every
 * call and maps them to a small integer. isVideoType and isPoster build on that number, while
 * isReview, isDynamic and isWork compare master_type alone. writeToParcel and the Parcel
 * constructor must move fields in the same order, because a Parcel stores values without names.
 * equals and hashCode cover the same set of fields, so they stay consistent with each other.
 */
package com.norberex.home.main.recomment.resp;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.RespListAct;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespPlayOption;
import com.norberex.basebean.RespUserInfo;
import com.norberex.home.bean.resp.RespHotComment;
import com.norberex.constant.app.Content;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field can be changed through a plain setter and nothing is validated, so any combination
 * of codes can be stored; classification only happens when getITEM_TYPE or the is... helpers run.
 */
public class RespFocusFlow implements Parcelable {

    /**
     * 文章ID
     */
    private String id;
    /**
     * 文章标题
     */
    private String title;
    /**
     * 文章内容
     */
    private String content;
    /**
     * 帖子类型[0=>'作品',1=>'动态',2=>'点评']
     */
    private String master_type;
    /**
     * 类型
     */
    private String type;
    /**
     * 创建人
     */
    private String uid;
    /**
     * 简介
     */
    private String intro;
    /**
     * 评论数
     */
    private String comments_num;
    /**
     * 点赞数
     */
    private String praise_num;
    /**
     * 分享数
     */
    private String share_num;
    /**
     * 启用=1; 审核中=2; 已驳回=3; 停用=0
     */
    private String status;
    /**
     * 是否已删除
     */
    private String is_del;
    /**
     * 是否显示封面标题输入框
     */
    private String show_cover_title;
    /**
     * 封面
     */
    private String cover;
    /**
     * 创建时间
     */
    private String created_at;
    /**
     * 是否计入禁发 0-不计入 1-计入
     */
    private String is_block;
    /**
     * 发布时间毫秒时间戳
     */
    private String updated_miltime;
    /**
     * 发布终端名称
     */
    private String terminal_name;
    /**
     * 定位
     */
    private String location;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 居中推广
     */
    private String topic_praise;
    /**
     * 群名称
     */
    private String groupName;
    /**
     * 群id
     */
    private String groupId;
    /**
     * 用户信息
     */
    private RespUserInfo userInfo;
    /**
     * 是否点赞过
     */
    private int isPraise;

    /**
     * Unlike the String fields, which default to null, this int defaults to 0 and is parceled and
     * compared as a plain number.
     */
    private int goodsId;

    /**
     * 图片列表
     */
    private ArrayList<RespPicture> picture;
    /**
     * 团员招募活动
     */
    private RespActInfo actInfo;
    /**
     * 热门评论
     */
    private List<RespHotComment> hotComments;
    //是否置顶
    private int is_top;
    //是否精品
    private int is_excellent;
    /**
     * 转发分享的标题
     */
    private String share_title;

    /**
     * 转发帖子类型
     */
    private String origin_content_type;
    /**
     * 转发帖子的发起人
     */
    private RespOriginUserInfo origin_userinfo;
    /**
     * 转发帖子的详情
     */
    private RespOriginContent origin_content;

    /**
     * 视频播放参数
     */
    private RespPlayOption play_option;

    /**
     * 带头像的点赞列表
     */
    private ArrayList<String> praiseProfile;


    /**
     * 精选 推荐团
     */
    private ArrayList<RespRecommendGroup> list_group;

    /**
     * 精选 推荐用户
     */
    private ArrayList<RespRecommendUser> list_user;

    /**
     * 精选 推荐话题
     */
    private ArrayList<RespRecommendTopic> list_topic;

    /**
     * 精选 每日活动
     */
    private RespListAct list_act;


    /**
     * 精选 广告
     */
    private RespAdvertising list_ad;

    /**
     * 产品id
     */
    private String product_id;

    /**
     * 产品标题
     */
    private String product_title;

    /**
     * 产品评分
     */
    private String product_score;

    /**
     * 产品图片
     */
    private String product_img;

    /**
     * 产品信息
     */
    private RespProductInfo productInfo;

    /**
     * 推荐团信息
     */
    private RespFlowGroupInfo groupInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMaster_type() {
        return master_type;
    }

    /**
     * Changing master_type changes what getITEM_TYPE, isVideoType, isPoster, isReview, isDynamic
     * and isWork return, since none of them caches a result.
     */
    public void setMaster_type(String master_type) {
        this.master_type = master_type;
    }

    public String getType() {
        return type;
    }

    /**
     * type is only consulted for work, dynamic and review entries; the literal codes "20" to "23"
     * and advertising entries are classified without it.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * Counts are held as Strings exactly as set, so callers parse them and must handle null or
     * non-numeric text themselves.
     */
    public String getComments_num() {
        return comments_num;
    }

    public void setComments_num(String comments_num) {
        this.comments_num = comments_num;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public String getShare_num() {
        return share_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getShow_cover_title() {
        return show_cover_title;
    }

    public void setShow_cover_title(String show_cover_title) {
        this.show_cover_title = show_cover_title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_miltime() {
        return updated_miltime;
    }

    /**
     * Parse this with Long rather than Integer: Integer.MAX_VALUE milliseconds is only about 24.9
     * days, so nearly any millisecond timestamp exceeds the int range.
     */
    public void setUpdated_miltime(String updated_miltime) {
        this.updated_miltime = updated_miltime;
    }

    public String getIs_block() {
        return is_block;
    }

    public void setIs_block(String is_block) {
        this.is_block = is_block;
    }

    public String getTerminal_name() {
        return terminal_name;
    }

    public void setTerminal_name(String terminal_name) {
        this.terminal_name = terminal_name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getTopic_praise() {
        return topic_praise;
    }

    public void setTopic_praise(String topic_praise) {
        this.topic_praise = topic_praise;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public RespUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(RespUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this entry,
     * its equals result and its hashCode.
     */
    public ArrayList<RespPicture> getPicture() {
        return picture;
    }

    /**
     * Keeps the caller's list by reference; null is accepted and survives a parcel round trip as
     * null.
     */
    public void setPicture(ArrayList<RespPicture> picture) {
        this.picture = picture;
    }

    public RespActInfo getActInfo() {
        return actInfo;
    }

    public void setActInfo(RespActInfo actInfo) {
        this.actInfo = actInfo;
    }

    public List<RespHotComment> getHotComments() {
        return hotComments;
    }

    public void setHotComments(List<RespHotComment> hotComments) {
        this.hotComments = hotComments;
    }

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public int getIs_excellent() {
        return is_excellent;
    }

    public void setIs_excellent(int is_excellent) {
        this.is_excellent = is_excellent;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getOrigin_content_type() {
        return origin_content_type;
    }

    /**
     * Only read by getITEM_TYPE when type is "7"; for any other type, changing it has no effect on
     * the item type.
     */
    public void setOrigin_content_type(String origin_content_type) {
        this.origin_content_type = origin_content_type;
    }

    public RespOriginUserInfo getOrigin_userinfo() {
        return origin_userinfo;
    }

    public void setOrigin_userinfo(RespOriginUserInfo origin_userinfo) {
        this.origin_userinfo = origin_userinfo;
    }

    public RespOriginContent getOrigin_content() {
        return origin_content;
    }

    public void setOrigin_content(RespOriginContent origin_content) {
        this.origin_content = origin_content;
    }

    public RespPlayOption getPlay_option() {
        return play_option;
    }

    public void setPlay_option(RespPlayOption play_option) {
        this.play_option = play_option;
    }

    /**
     * Parceled with writeStringList and rebuilt as a new ArrayList by createStringArrayList, so a
     * round trip yields an equal but separate list.
     */
    public ArrayList<String> getPraiseProfile() {
        return praiseProfile;
    }

    public void setPraiseProfile(ArrayList<String> praiseProfile) {
        this.praiseProfile = praiseProfile;
    }


    public ArrayList<RespRecommendGroup> getList_group() {
        return list_group;
    }

    public void setList_group(ArrayList<RespRecommendGroup> list_group) {
        this.list_group = list_group;
    }

    public ArrayList<RespRecommendUser> getList_user() {
        return list_user;
    }

    public void setList_user(ArrayList<RespRecommendUser> list_user) {
        this.list_user = list_user;
    }

    public ArrayList<RespRecommendTopic> getList_topic() {
        return list_topic;
    }

    public void setList_topic(ArrayList<RespRecommendTopic> list_topic) {
        this.list_topic = list_topic;
    }

    public RespListAct getList_act() {
        return list_act;
    }

    public void setList_act(RespListAct list_act) {
        this.list_act = list_act;
    }

    public RespAdvertising getList_ad() {
        return list_ad;
    }

    public void setList_ad(RespAdvertising list_ad) {
        this.list_ad = list_ad;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public String getProduct_score() {
        return product_score;
    }

    public void setProduct_score(String product_score) {
        this.product_score = product_score;
    }

    public String getProduct_img() {
        return product_img;
    }

    public void setProduct_img(String product_img) {
        this.product_img = product_img;
    }

    public RespProductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(RespProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public RespFlowGroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(RespFlowGroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }


    /**
     * Classifies the entry by master_type first, then by type within work, dynamic and review
     * entries, then by origin_content_type for forwards. Results run from 0 to 13, or -1 when
     * nothing matches: an unknown master_type, a work entry with type "5", or a forward whose
     * origin type is unlisted. Example: master_type "21" returns 1; a dynamic entry with type "7"
     * and origin_content_type "4" returns 10. Every call recomputes from the current fields.
     */
    public int getITEM_TYPE() {
        // A null master_type fails each literal test here, since "20".equals(null) is false.
        if ("20".equals(getMaster_type())) {//点赞推荐
            return 0;
        } else if ("21".equals(getMaster_type())) {//推荐团
            return 1;
        } else if ("22".equals(getMaster_type())) {//推荐用户
            return 2;
        } else if ("23".equals(getMaster_type())) {//每日活动
            return 12;
        } else if (Content.Master_Type.CONTENT_MASTER_TYPE_ADVERTISING.equals(getMaster_type())) {//广告
            return 13;
        } else if (Content.Master_Type.CONTENT_MASTER_TYPE_WORK.equals(getMaster_type())) {//作品
            // Types "1" and "2" share item type 3, and "3" and "4" share 4; a work entry with any
            // other type, such as "5", leaves this branch without returning and ends at -1.
            if ("1".equals(getType()) || "2".equals(getType())) {//图文 HTML
                return 3;
            } else if ("3".equals(getType()) || "4".equals(getType())) {//视频  音频
                return 4;
            } else if ("6".equals(getType())) {//海报
                return 5;
            }
        } else if (Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC.equals(getMaster_type()) || Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW.equals(getMaster_type())) {//动态 点评
            // Dynamic and review entries share item types 6 to 11, so isReview or isDynamic is
            // needed to tell them apart afterwards. Unlike the work branch, this branch matches
            // neither "2" nor "4", so those types return -1 here.
            if ("1".equals(getType())) {//图文
                return 6;
            } else if ("3".equals(getType())) {//视频
                return 7;
            } else if ("6".equals(getType())) {//投票
                return 8;
            } else if ("7".equals(getType())) {//转发
                // Example: type "7" with origin_content_type "2" returns 9; with a null origin
                // type every check fails and the method returns -1.
                if ("1".equals(getOrigin_content_type()) || "2".equals(getOrigin_content_type())) {//图文
                    return 9;
                } else if ("3".equals(getOrigin_content_type()) || "4".equals(getOrigin_content_type())) {//视频
                    return 10;
                } else if ("6".equals(getOrigin_content_type())) {//投票
                    return 11;
                }
            }
        }
        // Reached for every unmatched combination, including a null master_type, so callers
        // receive -1 as the unknown value.
        return -1;
    }

    /**
     * 判断是否是视频
     */
    public boolean isVideoType() {
        // Counts both video and audio among work entries (type "3" or "4" gives 4) and among
        // forwards (origin type "3" or "4" gives 10), but only type "3" among dynamic and review
        // entries (7). getITEM_TYPE is evaluated up to three times per call.
        return getITEM_TYPE() == 4 || getITEM_TYPE() == 7 || getITEM_TYPE() == 10;
    }

    /**
     * 判断是否是点评
     */
    public boolean isReview() {
        // TextUtils.equals treats two nulls as equal and a single null as unequal, so a null
        // master_type gives false whenever the constant is non-null.
        return TextUtils.equals(getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW);
    }

    /**
     * 判断是否是动态
     */
    public boolean isDynamic() {
        // Null handling is the same as in isReview; type is ignored, so a dynamic entry of any
        // type returns true, even one that getITEM_TYPE maps to -1.
        return TextUtils.equals(getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC);
    }


    /**
     * 判断是否作品
     */
    public boolean isWork() {
        // Like isDynamic, this ignores type, so a work entry with type "5" still counts here
        // although getITEM_TYPE returns -1 for it.
        return TextUtils.equals(getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_WORK);
    }

    /**
     * 判断是否海报
     */
    public boolean isPoster() {
        // True only for item type 3, which getITEM_TYPE returns for work entries whose type is "1"
        // or "2".
        return getITEM_TYPE() == 3;
    }


    /**
     * Rebuilds an entry from a Parcel filled by writeToParcel, reading each value in exactly the
     * order it was written. Adding, removing or reordering a read without the matching write
     * shifts every later read, which yields wrong values or an exception.
     */
    public RespFocusFlow(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
        master_type = in.readString();
        type = in.readString();
        uid = in.readString();
        intro = in.readString();
        comments_num = in.readString();
        praise_num = in.readString();
        share_num = in.readString();
        status = in.readString();
        is_del = in.readString();
        show_cover_title = in.readString();
        cover = in.readString();
        created_at = in.readString();
        is_block = in.readString();
        updated_miltime = in.readString();
        terminal_name = in.readString();
        location = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        topic_praise = in.readString();
        groupName = in.readString();
        groupId = in.readString();
        // readParcelable needs a class loader to find the concrete class named in the parcel; a
        // null written by writeParcelable comes back as null.
        userInfo = in.readParcelable(RespUserInfo.class.getClassLoader());
        // The two ints sit between the Parcelable and the typed lists. Their position has to match
        // the isPraise and goodsId writes.
        isPraise = in.readInt();
        goodsId = in.readInt();
        // createTypedArrayList returns null when writeTypedList was given null, and otherwise
        // returns a new ArrayList built with RespPicture.CREATOR.
        picture = in.createTypedArrayList(RespPicture.CREATOR);
        actInfo = in.readParcelable(RespActInfo.class.getClassLoader());
        hotComments = in.createTypedArrayList(RespHotComment.CREATOR);
        is_top = in.readInt();
        is_excellent = in.readInt();
        share_title = in.readString();
        origin_content_type = in.readString();
        origin_userinfo = in.readParcelable(RespOriginUserInfo.class.getClassLoader());
        origin_content = in.readParcelable(RespOriginContent.class.getClassLoader());
        play_option = in.readParcelable(RespPlayOption.class.getClassLoader());
        // Pairs with writeStringList in writeToParcel; a null list stays null.
        praiseProfile = in.createStringArrayList();
        list_group = in.createTypedArrayList(RespRecommendGroup.CREATOR);
        list_user = in.createTypedArrayList(RespRecommendUser.CREATOR);
        list_ad = in.readParcelable(RespAdvertising.class.getClassLoader());
        // The four product strings close the parcel; any value appended here must be written at
        // the same place in writeToParcel.
        product_id = in.readString();
        product_title = in.readString();
        product_score = in.readString();
        product_img = in.readString();
    }

    /**
     * Android's Parcelable machinery looks up this public static field by name to rebuild entries,
     * for example from an Intent extra or a Bundle.
     */
    public static final Creator<RespFocusFlow> CREATOR = new Creator<RespFocusFlow>() {
        @Override
        public RespFocusFlow createFromParcel(Parcel in) {
            return new RespFocusFlow(in);
        }

        @Override
        public RespFocusFlow[] newArray(int size) {
            // Allocates an array of nulls for the framework to fill when it unparcels arrays.
            return new RespFocusFlow[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. Each nested Parcelable is
     * written with its class name so it can be rebuilt, which is why the reader passes class
     * loaders.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(master_type);
        dest.writeString(type);
        dest.writeString(uid);
        dest.writeString(intro);
        dest.writeString(comments_num);
        dest.writeString(praise_num);
        dest.writeString(share_num);
        dest.writeString(status);
        dest.writeString(is_del);
        dest.writeString(show_cover_title);
        dest.writeString(cover);
        dest.writeString(created_at);
        dest.writeString(is_block);
        dest.writeString(updated_miltime);
        dest.writeString(terminal_name);
        dest.writeString(location);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(topic_praise);
        dest.writeString(groupName);
        dest.writeString(groupId);
        // writeParcelable writes a null marker when userInfo is null, so a missing user survives
        // the round trip.
        dest.writeParcelable(userInfo, 0);
        dest.writeInt(isPraise);
        dest.writeInt(goodsId);
        // writeTypedList writes the size and then each element, or a null marker when the list is
        // null, which createTypedArrayList understands.
        dest.writeTypedList(picture);
        dest.writeParcelable(actInfo, 0);
        dest.writeTypedList(hotComments);
        dest.writeInt(is_top);
        dest.writeInt(is_excellent);
        dest.writeString(share_title);
        dest.writeString(origin_content_type);
        dest.writeParcelable(origin_userinfo, 0);
        dest.writeParcelable(origin_content, 0);
        dest.writeParcelable(play_option, 0);
        dest.writeStringList(praiseProfile);
        dest.writeTypedList(list_group);
        dest.writeTypedList(list_user);
        dest.writeParcelable(list_ad, 0);
        dest.writeString(product_id);
        dest.writeString(product_title);
        dest.writeString(product_score);
        dest.writeString(product_img);
    }

    /**
     * Compares the int fields first, then each object field with Objects.equals, which treats two
     * nulls as equal. Nested objects use whatever equality their classes define;
     * RespOriginUserInfo declares none, so origin_userinfo matches only when both entries hold the
     * same instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof RespFocusFlow)) {
            return false;
        }
        RespFocusFlow that = (RespFocusFlow) o;
        return isPraise == that.isPraise &&
                goodsId == that.goodsId &&
                is_top == that.is_top &&
                is_excellent == that.is_excellent &&
                Objects.equals(id, that.id) &&
                Objects.equals(title, that.title) &&
                Objects.equals(content, that.content) &&
                Objects.equals(master_type, that.master_type) &&
                Objects.equals(type, that.type) &&
                Objects.equals(uid, that.uid) &&
                Objects.equals(intro, that.intro) &&
                Objects.equals(comments_num, that.comments_num) &&
                Objects.equals(praise_num, that.praise_num) &&
                Objects.equals(share_num, that.share_num) &&
                Objects.equals(status, that.status) &&
                Objects.equals(is_del, that.is_del) &&
                Objects.equals(show_cover_title, that.show_cover_title) &&
                Objects.equals(cover, that.cover) &&
                Objects.equals(created_at, that.created_at) &&
                Objects.equals(updated_miltime, that.updated_miltime) &&
                Objects.equals(is_block, that.is_block) &&
                Objects.equals(terminal_name, that.terminal_name) &&
                Objects.equals(location, that.location) &&
                Objects.equals(longitude, that.longitude) &&
                Objects.equals(latitude, that.latitude) &&
                Objects.equals(topic_praise, that.topic_praise) &&
                Objects.equals(groupName, that.groupName) &&
                Objects.equals(groupId, that.groupId) &&
                Objects.equals(userInfo, that.userInfo) &&
                Objects.equals(picture, that.picture) &&
                Objects.equals(actInfo, that.actInfo) &&
                Objects.equals(hotComments, that.hotComments) &&
                Objects.equals(share_title, that.share_title) &&
                Objects.equals(origin_content_type, that.origin_content_type) &&
                Objects.equals(origin_userinfo, that.origin_userinfo) &&
                Objects.equals(origin_content, that.origin_content) &&
                Objects.equals(play_option, that.play_option) &&
                Objects.equals(praiseProfile, that.praiseProfile) &&
                Objects.equals(list_group, that.list_group) &&
                Objects.equals(list_user, that.list_user) &&
                Objects.equals(list_topic, that.list_topic) &&
                Objects.equals(list_ad, that.list_ad) &&
                Objects.equals(list_act, that.list_act) &&
                Objects.equals(product_id, that.product_id) &&
                Objects.equals(product_title, that.product_title) &&
                Objects.equals(product_score, that.product_score) &&
                Objects.equals(product_img, that.product_img) &&
                Objects.equals(productInfo, that.productInfo) &&
                Objects.equals(groupInfo, that.groupInfo);
    }

    /**
     * Hashes the same fields that equals compares, so equal entries get equal hashes. Because
     * every field is mutable, changing one after the entry is put in a HashSet or used as a
     * HashMap key leaves it stored under the old hash.
     */
    @Override
    public int hashCode() {
        // Objects.hash boxes the ints and allocates an array on each call, and the list hashes
        // walk their elements, so the cost grows with the size of the picture, comment and
        // recommendation lists.
        return Objects.hash(id, title, content, master_type, type, uid, intro, comments_num, praise_num, share_num, status, is_del, show_cover_title, cover, created_at, updated_miltime, is_block, terminal_name, location, longitude, latitude, topic_praise, groupName, groupId, userInfo, isPraise, goodsId, picture, actInfo, hotComments, is_top, is_excellent, share_title, origin_content_type, origin_userinfo, origin_content, play_option, praiseProfile, list_group, list_user, list_topic, list_ad, list_act, product_id, product_title, product_score, product_img, productInfo, groupInfo);
    }
}
