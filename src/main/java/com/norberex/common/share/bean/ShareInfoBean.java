/*
 * Mutable data holder for a shareable item, combining user, origin, forward, activity, topic and
 * web-share fields. Every field is public and each accessor only reads or writes one field, so
 * direct field access and the accessors are interchangeable. It implements IUmShare,
 * IPrivateLetter, IForward and ITopicShare, so share code can work through whichever narrow view
 * it needs, and the image accessors of IPrivateLetter and IForward both map onto user_img. The
 * only logic is isWork, which tests master_type against a constant.
 */
package com.norberex.common.share.bean;

import android.text.TextUtils;

import java.util.List;
import com.norberex.constant.app.Content;

/**
 * Unset references stay null and unset ints and booleans stay 0 or false, except isWorkPass, which
 * starts true; callers reading fields must allow for those defaults.
 */
public class ShareInfoBean implements IUmShare, IPrivateLetter, IForward, ITopicShare {
    /**
     * 0 when never set, since nothing assigns it at construction.
     */
    public int id;

    public String user_name;

    /**
     * Backs both getUser_img/setUser_img from IForward and getUserImg/setUserImg from
     * IPrivateLetter, so a write through either interface is seen by the other.
     */
    public String user_img;

    public String title;

    public String share_desc;

    public String user_uid;

    /**
     * isBlock and isAttention are ints rather than booleans, and nothing in this class reads them,
     * so their allowed values are decided by whoever fills them.
     */
    public int isBlock;

    public int isAttention;

    public int poster_type;

    public String save_url;

    public String shareUid;

    public String shopUid;

    /**
     * getTitle_name returns this same list object and setTitle_name stores the caller's list, so
     * changes made on either side are shared; it may be null.
     */
    public List<String> title_name;

    public int user_type;

    public String other;

    public String avatar;

    /**
     * Returned by getTime for IForward; kept as a string with no parsing here.
     */
    public String time;

    /**
     * 0 代表作品
     */
    public String master_type;

    public String activity_id;

    /**
     * Exposed through ITopicShare; 0 when unset.
     */
    public int join_type;

    public String cover;

    public String join_count;

    public String activity_btn_content;

    public int is_modify;

    public String origin_img;

    public String origin_name;

    public String origin_title;

    public String origin_uid;

    public String origin_id;

    public String origin_cover;

    /**
     * forwardContent and isForward back IForward's forward text and flag; they are independent, so
     * setting one does not change the other.
     */
    public String forwardContent;

    public String type;

    public int status;

    public int topic_id;

    public int product_id;

    /**
     * The web_* group keeps colors as strings and web_height and web_isPoster as ints; no accessor
     * parses or checks them.
     */
    public String web_shareUrl;

    public String web_describe;

    public String web_descColor;

    public String web_titleColor;

    public String web_backdropColor;

    public int web_height;

    public int web_isPoster;

    public boolean isForward;

    /**
     * Starts true, unlike every other flag here, so a bean that never receives this value counts
     * as passed.
     */
    public boolean isWorkPass = true;

    /**
     * True only when master_type equals CONTENT_MASTER_TYPE_WORK; TextUtils.equals compares
     * without throwing when master_type is null. Example: after setMaster_type with that
     * constant's value isWork returns true, and with any other string it returns false.
     */
    public boolean isWork() {
        return TextUtils.equals(getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_WORK);
    }

    //===================================== 以下是get、set方法 ===================================================================

    @Override
    public String getUser_name() {
        return user_name;
    }

    @Override
    public void setUser_name(String userName) {
        this.user_name = userName;
    }

    @Override
    public String getUser_img() {
        return user_img;
    }

    @Override
    public void setUser_img(String userImg) {
        this.user_img = userImg;
    }

    @Override
    public String getUser_uid() {
        return user_uid;
    }

    @Override
    public void setUser_uid(String userUid) {
        this.user_uid = userUid;
    }

    public int getIsBlock() {
        return isBlock;
    }

    public void setIsBlock(int isBlock) {
        this.isBlock = isBlock;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getPoster_type() {
        return poster_type;
    }

    public void setPoster_type(int posterType) {
        this.poster_type = posterType;
    }

    public String getSave_url() {
        return save_url;
    }

    public void setSave_url(String saveUrl) {
        this.save_url = saveUrl;
    }

    public String getShareUid() {
        return shareUid;
    }

    public void setShareUid(String shareUid) {
        this.shareUid = shareUid;
    }

    public String getShopUid() {
        return shopUid;
    }

    public void setShopUid(String shopUid) {
        this.shopUid = shopUid;
    }

    @Override
    public String getShare_desc() {
        return share_desc;
    }

    /**
     * Stores the description as given, null included.
     */
    @Override
    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public List<String> getTitle_name() {
        return title_name;
    }

    public void setTitle_name(List<String> title_name) {
        this.title_name = title_name;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMaster_type() {
        return master_type;
    }

    /**
     * Changes the result of isWork, which reads this field through getMaster_type.
     */
    public void setMaster_type(String masterType) {
        this.master_type = masterType;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activityId) {
        this.activity_id = activityId;
    }

    @Override
    public int getJoin_type() {
        return join_type;
    }

    /**
     * Stores its argument into join_type; the parameter name differs from the field but the value
     * is copied unchanged.
     */
    @Override
    public void setJoin_type(int followType) {
        this.join_type = followType;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getJoin_count() {
        return join_count;
    }

    public void setJoin_count(String joinCount) {
        this.join_count = joinCount;
    }

    public String getActivity_btn_content() {
        return activity_btn_content;
    }

    public void setActivity_btn_content(String activityBtnContent) {
        this.activity_btn_content = activityBtnContent;
    }

    public int getIs_modify() {
        return is_modify;
    }

    public void setIs_modify(int isModify) {
        this.is_modify = isModify;
    }

    @Override
    public boolean isForward() {
        return isForward;
    }

    @Override
    public void setForward(boolean forward) {
        isForward = forward;
    }

    @Override
    public String getForwardContent() {
        return forwardContent;
    }

    @Override
    public void setForwardContent(String forwardContent) {
        this.forwardContent = forwardContent;
    }

    public String getWeb_shareUrl() {
        return web_shareUrl;
    }

    public void setWeb_shareUrl(String webShareUrl) {
        this.web_shareUrl = webShareUrl;
    }

    public String getWeb_describe() {
        return web_describe;
    }

    public void setWeb_describe(String webDescribe) {
        this.web_describe = webDescribe;
    }

    public String getWeb_descColor() {
        return web_descColor;
    }

    public void setWeb_descColor(String webDescColor) {
        this.web_descColor = webDescColor;
    }

    public String getWeb_titleColor() {
        return web_titleColor;
    }

    public void setWeb_titleColor(String webTitleColor) {
        this.web_titleColor = webTitleColor;
    }

    public String getWeb_backdropColor() {
        return web_backdropColor;
    }

    public void setWeb_backdropColor(String webBackdropColor) {
        this.web_backdropColor = webBackdropColor;
    }

    public int getWeb_height() {
        return web_height;
    }

    public void setWeb_height(int webHeight) {
        this.web_height = webHeight;
    }

    public int getWeb_isPoster() {
        return web_isPoster;
    }

    public void setWeb_isPoster(int webIsPoster) {
        this.web_isPoster = webIsPoster;
    }

    /**
     * Same field as getUser_img, kept for IPrivateLetter.
     */
    @Override
    public String getUserImg() {
        return user_img;
    }

    /**
     * Overwrites user_img, so it also changes what getUser_img returns.
     */
    @Override
    public void setUserImg(String userImg) {
        this.user_img = userImg;
    }

    @Override
    public String getTime() {
        return time;
    }

    @Override
    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String getOrigin_uid() {
        return origin_uid;
    }

    @Override
    public void setOrigin_uid(String origin_uid) {
        this.origin_uid = origin_uid;
    }

    @Override
    public String getOrigin_img() {
        return origin_img;
    }

    @Override
    public void setOrigin_img(String origin_img) {
        this.origin_img = origin_img;
    }

    @Override
    public String getOrigin_name() {
        return origin_name;
    }

    @Override
    public void setOrigin_name(String origin_name) {
        this.origin_name = origin_name;
    }

    @Override
    public String getOrigin_cover() {
        return origin_cover;
    }

    @Override
    public void setOrigin_cover(String origin_cover) {
        this.origin_cover = origin_cover;
    }

    @Override
    public String getOrigin_title() {
        return origin_title;
    }

    @Override
    public void setOrigin_title(String origin_title) {
        this.origin_title = origin_title;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    /**
     * origin_id has accessors here but is not part of IForward, unlike the other origin_* fields.
     */
    public String getOrigin_id() {
        return origin_id;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Reports the isWorkPass flag, true until setWorkPass(false) is called.
     */
    public boolean isWorkPass() {
        return isWorkPass;
    }

    public void setWorkPass(boolean workPass) {
        isWorkPass = workPass;
    }
}
