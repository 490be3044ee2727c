/*
 * Holds one feed item parsed from JSON, with most values kept as received strings and users,
 * pictures, groups and products as nested beans. The classifier methods pair master_type with
 * type: long videos, short videos, forwards and posters each match fixed values of both fields.
 * isVideo joins the two video cases, and getViewType turns that into 0 for video and 1 for
 * everything else. activity_info is kept as a raw JsonElement, so any JSON value in that slot is
 * accepted, and the getter converts it to RespActInfo on each call.
 */
package com.norberex.basebean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import com.norberex.constant.app.Content;

public class RespFeedRecommend {
    private String id;
    private String uid;
    private String account_type;
    private String cover;
    private String master_type;
    private String type;
    private String title;
    private String content;
    private String vip_flag;
    private String intro;
    // Raw JSON; only an object is turned into RespActInfo
    private JsonElement activity_info;
    private String status;
    private String created_at;
    /**
     * Counts such as praise, share, comment and view numbers are strings, so any arithmetic on
     * them must parse first and handle null or non-numeric text.
     */
    private String praise_num;
    private String share_num;
    private String comments_num;
    private String show_cover_title;
    private String user_top;
    private String view_num;
    private String terminal_name;
    private String location;
    private String longitude;
    private String latitude;
    private String topic_praise;
    private RespActInfo topic_info;
    /**
     * Praise state is an int while is_comment and is_fans are booleans, so the three flags are
     * read with different types.
     */
    private int is_praise;
    private boolean is_comment;
    private RespUserInfo user;
    private boolean is_fans;
    private ArrayList<RespPicture> picture;
    private ArrayList<RespGroupInfo> groups_info;
    private ArrayList<RespRankProducts> product_list;
    /**
     * actInfo is a plain field with no link to activity_info; setting one does not change the
     * other.
     */
    private RespActInfo actInfo;

    public boolean isVideo() {
        // True for either video case; e.g. master_type dynamic with type "1" is a short video, so
        // this returns true.
        return isLongVideo() || isShortVideo();
    }

    public boolean isLongVideo() {
        // Long video means master_type equals the work constant and type is "3" or "4";
        // TextUtils.equals is null-safe, so a missing field just yields false.
        return TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_WORK) && (TextUtils.equals(type, "3") || TextUtils.equals(type, "4"));
    }

    public boolean isShortVideo() {
        // Short video uses the dynamic constant instead, with type "1" or "3"; type "3" therefore
        // means long video under work and short video under dynamic.
        return TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC) && (TextUtils.equals(type, "1") || TextUtils.equals(type, "3"));
    }

    public boolean isForward() {
        // A dynamic item with type "7" counts as a forward; it is not part of isVideo, so
        // getViewType gives it 1.
        return TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC) && TextUtils.equals(type, "7");
    }

    public boolean isPoster() {
        // Posters are work items with type "0" or "1", disjoint from the long-video types "3" and
        // "4" under the same master_type.
        return TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_WORK) && (TextUtils.equals(type, "0") || TextUtils.equals(type, "1"));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getMaster_type() {
        return master_type;
    }

    public void setMaster_type(String master_type) {
        this.master_type = master_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getVip_flag() {
        return vip_flag;
    }

    public void setVip_flag(String vip_flag) {
        this.vip_flag = vip_flag;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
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

    public String getComments_num() {
        return comments_num;
    }

    public void setComments_num(String comments_num) {
        this.comments_num = comments_num;
    }

    public String getShow_cover_title() {
        return show_cover_title;
    }

    public void setShow_cover_title(String show_cover_title) {
        this.show_cover_title = show_cover_title;
    }

    public String getUser_top() {
        return user_top;
    }

    public void setUser_top(String user_top) {
        this.user_top = user_top;
    }

    public String getView_num() {
        return view_num;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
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

    public RespActInfo getTopic_info() {
        return topic_info;
    }

    public void setTopic_info(RespActInfo topic_info) {
        this.topic_info = topic_info;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    public boolean isIs_comment() {
        return is_comment;
    }

    public void setIs_comment(boolean is_comment) {
        this.is_comment = is_comment;
    }

    public RespUserInfo getUser() {
        return user;
    }

    public void setUser(RespUserInfo user) {
        this.user = user;
    }

    public boolean isIs_fans() {
        return is_fans;
    }

    public void setIs_fans(boolean is_fans) {
        this.is_fans = is_fans;
    }

    public ArrayList<RespPicture> getPicture() {
        return picture;
    }

    public void setPicture(ArrayList<RespPicture> picture) {
        this.picture = picture;
    }

    public ArrayList<RespGroupInfo> getGroups_info() {
        return groups_info;
    }

    public void setGroups_info(ArrayList<RespGroupInfo> groups_info) {
        this.groups_info = groups_info;
    }

    public ArrayList<RespRankProducts> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(ArrayList<RespRankProducts> product_list) {
        this.product_list = product_list;
    }

    public RespActInfo getActInfo() {
        return actInfo;
    }

    public void setActInfo(RespActInfo actInfo) {
        this.actInfo = actInfo;
    }

    public RespActInfo getActivity_info() {
        // Only a JSON object is converted, with a fresh Gson each call, so a null, array or
        // primitive activity_info returns null; each call builds a new RespActInfo, so changes to
        // it are not written back.
        if (activity_info instanceof JsonObject) {
            return new Gson().fromJson(activity_info, RespActInfo.class);
        }
        return null;
    }

    public void setActivity_info(RespActInfo activity_info) {
        // Serializes the bean back into a JsonElement so the getter can rebuild it; Gson's
        // toJsonTree turns a null argument into JsonNull, which the getter then reports as null.
        this.activity_info = new Gson().toJsonTree(activity_info,RespActInfo.class);
    }

    public int getViewType() {
        // Returns 0 for any video, long or short, and 1 otherwise, including forwards and posters;
        // for example master_type work with type "4" gives 0.
        if (isVideo()) {
            return 0;
        } else {
            return 1;
        }
    }
}
