/*
 * Describes one recommended feed item, with text, counts, location, author, groups, products,
 * pictures, topic and coin data in public fields. Most members are plain accessors. The activity
 * topic is kept as a raw JsonElement, converted to RespActInfo with Gson on each read and back to
 * a tree on each write. A group of predicates classifies the item from master_type and type:
 * isPoster, isLongVideo and isShortVideo each test one combination, isVideo joins the last two,
 * and getViewType turns that into 0 for video or 1 for anything else.
 */
package com.norberex.home.flow.resp;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.RespCoinsBean;
import com.norberex.basebean.RespGroupInfo;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basebean.RespUserInfo;
import com.norberex.constant.app.Content;

import java.util.ArrayList;

public class RespFeedRecommend {

    public String id;
    public String uid;
    public String title;
    public String master_type;
    public String type;
    public String cover;
    public String content;
    public String intro;
    public String terminal_name;
    public String created_at;
    public String show_cover_title;
    /**
     * Boxed Integer counts stay null when never set, so reading them into an int without a null
     * check throws NullPointerException; share_num works the same way.
     */
    public Integer praise_num;
    public Integer comments_num;
    public String share_title;
    public String view_num;
    public String longitude;
    public String latitude;
    public String location;
    public String status;
    public String vip_flag;
    public String recom_label;
    public String topic_praise;
    public Integer share_num;
    public boolean is_comment;
    public boolean is_fans;
    public ArrayList<RespRankProducts> product_list;
    public ArrayList<RespGroupInfo> groups_info;
    public String user_top;
    public ArrayList<RespPicture> picture;
    public int is_praise;
    public RespUserInfo user;
    public RespActInfo topic_info;
    public RespActInfo actInfo;
    public String account_type;

    /**
     * Held as JsonElement so any JSON shape (object, array, primitive or null) can be stored here;
     * only an object is turned into RespActInfo by the getter.
     */
    public JsonElement activity_info;//活动话题

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public RespActInfo getActInfo() {
        return actInfo;
    }

    public void setActInfo(RespActInfo actInfo) {
        this.actInfo = actInfo;
    }

    public String getUser_top() {
        return user_top;
    }

    public void setUser_top(String user_top) {
        this.user_top = user_top;
    }

    public RespUserInfo getUser() {
        return user;
    }

    public void setUser(RespUserInfo user) {
        this.user = user;
    }

    public RespActInfo getTopic_info() {
        return topic_info;
    }

    public void setTopic_info(RespActInfo topic_info) {
        this.topic_info = topic_info;
    }

    public ArrayList<RespPicture> getPicture() {
        return picture;
    }

    public void setPicture(ArrayList<RespPicture> picture) {
        this.picture = picture;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    /**
     * Parses a fresh RespActInfo on every call with a new Gson instance, so edits to the returned
     * object are not written back; call setActivity_info to store them.
     */
    public RespActInfo getActivity_info() {
        RespActInfo labelInfo = null;
        // Anything other than a JSON object, such as an array, a primitive, JsonNull or a null
        // field, leaves the result null rather than raising a parse error.
        if (activity_info instanceof JsonObject)
            labelInfo = new Gson().fromJson(activity_info, RespActInfo.class);
        return labelInfo;
    }

    public void setActivity_info(RespActInfo activity_info) {
        // Serializes the object into a JSON tree; passing null stores JsonNull, which the getter
        // then reports as null.
        this.activity_info = new Gson().toJsonTree(activity_info, RespActInfo.class);
    }

    public ArrayList<RespGroupInfo> getGroups_info() {
        return groups_info;
    }

    public void setGroups_info(ArrayList<RespGroupInfo> groups_info) {
        this.groups_info = groups_info;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isIs_fans() {
        return is_fans;
    }

    public void setIs_fans(boolean is_fans) {
        this.is_fans = is_fans;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getView_num() {
        return view_num;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }

    public boolean isIs_comment() {
        return is_comment;
    }

    public void setIs_comment(boolean is_comment) {
        this.is_comment = is_comment;
    }

    public String getMaster_type() {
        return master_type;
    }

    public void setMaster_type(String master_type) {
        this.master_type = master_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getTerminal_name() {
        return terminal_name;
    }

    public void setTerminal_name(String terminal_name) {
        this.terminal_name = terminal_name;
    }

    public String getShow_cover_title() {
        return show_cover_title;
    }

    public void setShow_cover_title(String show_cover_title) {
        this.show_cover_title = show_cover_title;
    }

    public String getTopic_praise() {
        return topic_praise;
    }

    public void setTopic_praise(String topic_praise) {
        this.topic_praise = topic_praise;
    }

    /**
     * Null-safe comparison: a null master_type makes both isWork and isReview false.
     */
    public boolean isWork() {
        return TextUtils.equals(getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_WORK);
    }

    public boolean isReview() {
        return TextUtils.equals(getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW);
    }

    public Integer getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(Integer praise_num) {
        this.praise_num = praise_num;
    }

    public Integer getComments_num() {
        return comments_num;
    }

    public void setComments_num(Integer comments_num) {
        this.comments_num = comments_num;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getVip_flag() {
        return vip_flag;
    }

    public void setVip_flag(String vip_flag) {
        this.vip_flag = vip_flag;
    }

    public String getRecom_label() {
        return recom_label;
    }

    public void setRecom_label(String recom_label) {
        this.recom_label = recom_label;
    }

    public Integer getShare_num() {
        return share_num;
    }

    public void setShare_num(Integer share_num) {
        this.share_num = share_num;
    }

    public ArrayList<RespRankProducts> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(ArrayList<RespRankProducts> product_list) {
        this.product_list = product_list;
    }

    /**
     * Declared here among the methods, but it is an ordinary public field like the ones at the
     * top.
     */
    public RespCoinsBean coin_data;

    public RespCoinsBean getCoin_data() {
        return coin_data;
    }

    public void setCoin_data(RespCoinsBean coin_data) {
        this.coin_data = coin_data;
    }

    /**
     * There are only two view types: 0 when isVideo holds and 1 otherwise, so posters and every
     * other non-video item share view type 1.
     */
    public int getViewType() {
        if (isVideo()) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * True only for the work master type with type "1" or "2"; for example, a work item with type
     * "2" is a poster and, not being a video, gets view type 1.
     */
    public boolean isPoster() {
        if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_WORK)) {
            if (TextUtils.equals(type, "2") || TextUtils.equals(type, "1")) {
                return true;
            }
        }
        return false;
    }

    public boolean isVideo() {
        return isLongVideo() || isShortVideo();
    }

    /**
     * Work items with type "3" or "4" count as long video; these type values differ from the
     * poster ones, so an item is never both a poster and a long video.
     */
    public boolean isLongVideo() {
        if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_WORK)) {
            if (TextUtils.equals(type, "3") || TextUtils.equals(type, "4")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Type "3" means short video only under the dynamic or review master types, while the same
     * type under work means long video; e.g. a review item with type "3" makes isVideo true and
     * gives view type 0.
     */
    public boolean isShortVideo() {
        if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC) || TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW)) {
            if (TextUtils.equals(type, "3")) {
                return true;
            }
        }
        return false;
    }

}
