/*
 * Models one response that pairs a DetailInfoBean describing a single content item with a lastId
 * string and a list of RespFocusFlow entries, all as public fields with plain accessors.
 * DetailInfoBean carries the item's own data, such as text, counts, author, product, pictures,
 * coin and activity data. It also carries five client values that its no-arg constructor fills at
 * creation time from the app, the user session, the device build and stored preferences. isWork
 * and isReview classify the item by comparing master_type with shared constants.
 */
package com.norberex.home.flow.resp;

import android.os.Build;
import android.text.TextUtils;

import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.RespCoinsBean;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespUserInfo;

import app.util.ScreenUtils;
import com.norberex.basecore.util.SpUtils;
import com.norberex.constant.app.Content;
import app.user.session.UserManager;

import java.util.ArrayList;
import java.util.List;

public class RespArticle {

    /**
     * Null until set; getDetailInfo returns the field as is, so callers must check it before
     * reading the item.
     */
    public DetailInfoBean detailInfo;
    public String lastId;
    /**
     * Declared as ArrayList rather than List, so setList needs that concrete type; the getter
     * hands back the same list object, so changes made through it show in this response.
     */
    public ArrayList<RespFocusFlow> list;

    public DetailInfoBean getDetailInfo() {
        return detailInfo;
    }

    public String getLastId() {
        return lastId;
    }

    public ArrayList<RespFocusFlow> getList() {
        return list;
    }

    public void setDetailInfo(DetailInfoBean detailInfo) {
        this.detailInfo = detailInfo;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public void setList(ArrayList<RespFocusFlow> list) {
        this.list = list;
    }

    /**
     * Holds one content item. Its counts are primitives, so they read as 0 rather than null when
     * never set, while every String and object field starts null except the five the constructor
     * sets.
     */
    public static class DetailInfoBean {
        /**
         * These five fields describe the running client rather than the item. The constructor
         * fills them; only version, token and base_url have setters, so themestyle and terminal
         * change only through direct field writes.
         */
        public String version;
        public String token;
        public String themestyle;
        public String terminal;
        public String base_url;

        public String updated_miltime;
        public String created_at;
        public String content;
        public String title;
        public String uid;
        public String intro;
        public String terminal_name;
        public String latitude;
        public String groupId;
        public String status;
        public String cover;
        public String share_title;
        public String is_del;
        public String master_type;
        public String is_block;
        public String id;
        public String type;
        /**
         * Int flag that defaults to 0 when never set.
         */
        public int isPraise;

        public String recom_label;
        public String longitude;
        public String location;
        public String groupName;
        public RespCoinsBean coin_data;
        public RespActInfo actInfo;
        public String topic_praise;
        public List<RespHotComment> hotComments;

        /**
         * These counts default to 0; their getters box them into Integer, so those getters never
         * return null.
         */
        public int share_num;
        public int comments_num;
        public int praise_num;

        public int sourceType;
        public RespUserInfo userInfo;
        public RespProductInfo productInfo;
        public List<RespPicture> picture;
        public String show_cover_title;
        /**
         * Runs for every instance built through this constructor, so each one takes a snapshot of
         * app version, session token, theme style, device name and base URL at creation; a later
         * login, logout or preference change does not update an existing instance.
         */
        public DetailInfoBean() {
            version = ScreenUtils.getAppVersionName();
            // When the user manager reports no login, getToken is not called at all and the token
            // is the empty string.
            token = UserManager.getInstance().isLogin() ? UserManager.getInstance().getToken() : "";
            themestyle = ScreenUtils.getThemeStyleName();
            // Joins manufacturer and model with one space, e.g. manufacturer MAKER and model M1
            // give "MAKER M1".
            terminal = String.format("%s %s", Build.MANUFACTURER, Build.MODEL);
            // Use the stored base URL when present, otherwise the default host
            if (!TextUtils.isEmpty(SpUtils.getInstance().getString("key_preferences_base_url", ""))) {
                base_url = SpUtils.getInstance().getString("key_preferences_base_url");
            } else {
                base_url = "https://app.example/";
            }
        }

        public String getTopic_praise() {
            return topic_praise;
        }

        public String getShow_cover_title() {
            return show_cover_title;
        }

        public void setShow_cover_title(String show_cover_title) {
            this.show_cover_title = show_cover_title;
        }

        /**
         * TextUtils.equals is null-safe, so a null master_type yields false here instead of
         * throwing; isReview follows the same rule against its own constant.
         */
        public boolean isWork() {
            return TextUtils.equals(getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_WORK);
        }

        public boolean isReview() {
            return TextUtils.equals(getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW);
        }

        public void setTopic_praise(String topic_praise) {
            this.topic_praise = topic_praise;
        }

        public RespCoinsBean getCoin_data() {
            return coin_data;
        }

        public void setCoin_data(RespCoinsBean coin_data) {
            this.coin_data = coin_data;
        }

        public RespUserInfo getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(RespUserInfo userInfo) {
            this.userInfo = userInfo;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setBase_url(String base_url) {
            this.base_url = base_url;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public List<RespHotComment> getHotComments() {
            return hotComments;
        }

        public void setHotComments(List<RespHotComment> hotComments) {
            this.hotComments = hotComments;
        }

        public String getUpdated_miltime() {
            return updated_miltime;
        }

        public void setUpdated_miltime(String updated_miltime) {
            this.updated_miltime = updated_miltime;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getIs_del() {
            return is_del;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public String getMaster_type() {
            return master_type;
        }

        public void setMaster_type(String master_type) {
            this.master_type = master_type;
        }

        public String getIs_block() {
            return is_block;
        }

        public void setIs_block(String is_block) {
            this.is_block = is_block;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        /**
         * Boxes the int field, so the result is never null and unboxing it back cannot throw; the
         * comment and praise count getters behave the same way.
         */
        public Integer getShare_num() {
            return share_num;
        }

        public void setShare_num(int shareNum) {
            this.share_num = shareNum;
        }

        public Integer getComments_num() {
            return comments_num;
        }

        public void setComments_num(int comments_num) {
            this.comments_num = comments_num;
        }


        public Integer getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public String getRecom_label() {
            return recom_label;
        }

        public void setRecom_label(String recom_label) {
            this.recom_label = recom_label;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public RespProductInfo getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(RespProductInfo productInfo) {
            this.productInfo = productInfo;
        }

        public List<RespPicture> getPicture() {
            return picture;
        }

        public void setPicture(List<RespPicture> picture) {
            this.picture = picture;
        }

        public String getTerminal_name() {
            return terminal_name;
        }

        public void setTerminal_name(String terminal_name) {
            this.terminal_name = terminal_name;
        }

        public RespActInfo getActInfo() {
            return actInfo;
        }

        public void setActInfo(RespActInfo actInfo) {
            this.actInfo = actInfo;
        }
    }
}
