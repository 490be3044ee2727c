/*
 * Carries the data of one flow entry in public fields mirrored by getters and setters, and maps
 * the entry to a numeric item type. getItemType derives that number from master_type, type,
 * is_morning_news and, for type "7", the nested origin_content. The boolean helpers either compare
 * against those numbers or against the raw strings, so they depend on the same rules. Parcel
 * support writes and reads only a subset of the fields, in one fixed order that the Parcel
 * constructor and writeToParcel must share. Fields outside that subset are null or zero after
 * unparcelling.
 */
package com.norberex.home.flow.resp;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.RespCoinsBean;
import com.norberex.basebean.RespListAct;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespUserInfo;
import com.norberex.basebean.VoteBean;
import com.norberex.constant.app.Content;

import java.util.ArrayList;
import java.util.List;

public class RespFocusFlow implements Parcelable {

    public String id;
    public String title;
    public String content;
    public String copywriting;
    /**
     * The first key getItemType switches on; a null or empty value maps the entry to item type 8
     * before any switch runs.
     */
    public String master_type;
    /**
     * Compared against string codes such as "1" to "7"; "7" sends the DYNAMIC, REVIEW and
     * fall-through WORK cases to origin_content for the final type.
     */
    public String type;
    public String uid;
    public String intro;
    /**
     * These boxed counters are unboxed by writeInt in writeToParcel, so each must be non-null
     * before parcelling. After unparcelling they are always non-null, because readInt returns a
     * primitive.
     */
    public Integer comments_num;
    public Integer praise_num;
    public Integer share_num;
    public String status;
    public String is_del;
    public String show_cover_title;
    public String cover;
    public String created_at;
    public String is_block;
    public String updated_miltime;
    public String terminal_name;
    public String location;
    public String longitude;
    public String latitude;
    public String topic_praise;
    public String groupName;
    public String groupId;
    public RespOriginUserInfo origin_userinfo;
    public RespUserInfo userInfo;
    public VoteBean vote_data;
    public int isPraise;
    public String recom_label;
    public RespActInfo actInfo;
    public RespListEquip list_equip;
    public RespListAct list_act;
    public RespAdvertising list_ad;
    public int goodsId;
    public String origin_content_type;
    /**
     * Consulted by getItemType only when type is "7"; a null value, or one with an empty master
     * type, yields item type 8. It is not written to a Parcel.
     */
    public RespOriginContent origin_content;
    public String share_title;
    public int is_top;
    public int is_excellent;
    /**
     * Only the value 1 matters: with master type WORK and type "6" it turns item type 5 into 17.
     */
    public int is_morning_news;
    public String[] morning_news_desc;
    public RespProductInfo productInfo;
    public String product_id;
    public String product_img;
    public String product_title;
    public String product_score;
    public ArrayList<RespPicture> picture;
    public ArrayList<RespRecommendTopic> list_topic;
    public ArrayList<RespRecommendUser> list_user;
    public ArrayList<RespRecommendGroup> list_group;
    public RespRecommendTopicOpt list_circle;
    public RespContentTag contentTag;
    public RespFlowBidding bidding;
    public ArrayList<String> praiseProfile;

    /**
     * Declared as a List but read back by createTypedArrayList, so after unparcelling it is an
     * ArrayList built through RespHotComment.CREATOR. Each comment keeps only the fields that
     * class parcels.
     */
    public  List<RespHotComment> hotComments;
    public  RespFlowGroupInfo groupInfo;
    public RespCoinsBean coin_data;
    public int push_status;

    public RespCoinsBean getCoin_data() {
        return coin_data;
    }

    public void setCoin_data(RespCoinsBean coin_data) {
        this.coin_data = coin_data;
    }

    public int getPush_status() {
        return push_status;
    }

    public void setPush_status(int push_status) {
        this.push_status = push_status;
    }

    public String[] getMorning_news_desc() {
        return morning_news_desc;
    }

    public void setMorning_news_desc(String[] morning_news_desc) {
        this.morning_news_desc = morning_news_desc;
    }

    public RespFlowGroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(RespFlowGroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public List<RespHotComment> getHotComments() {
        return hotComments;
    }

    public void setHotComments(List<RespHotComment> hotComments) {
        this.hotComments = hotComments;
    }

    public ArrayList<String> getPraiseProfile() {
        return praiseProfile;
    }

    public void setPraiseProfile(ArrayList<String> praiseProfile) {
        this.praiseProfile = praiseProfile;
    }

    public RespFlowBidding getBidding() {
        return bidding;
    }

    public void setBidding(RespFlowBidding bidding) {
        this.bidding = bidding;
    }

    public RespContentTag getContentTag() {
        return contentTag;
    }

    public void setContentTag(RespContentTag contentTag) {
        this.contentTag = contentTag;
    }

    public ArrayList<RespPicture> getPicture() {
        return picture;
    }

    public void setPicture(ArrayList<RespPicture> picture) {
        this.picture = picture;
    }

    public RespProductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(RespProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public String getProduct_img() {
        return product_img;
    }

    public void setProduct_img(String product_img) {
        this.product_img = product_img;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_score() {
        return product_score;
    }

    public void setProduct_score(String product_score) {
        this.product_score = product_score;
    }

    public  int getIs_morning_news() {
        return is_morning_news;
    }

    public void setIs_morning_news(int is_morning_news) {
        this.is_morning_news = is_morning_news;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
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

    public String getOrigin_content_type() {
        return origin_content_type;
    }

    public void setOrigin_content_type(String origin_content_type) {
        this.origin_content_type = origin_content_type;
    }

    public RespOriginContent getOrigin_content() {
        return origin_content;
    }

    public void setOrigin_content(RespOriginContent origin_content) {
        this.origin_content = origin_content;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public RespAdvertising getList_ad() {
        return list_ad;
    }

    public void setList_ad(RespAdvertising list_ad) {
        this.list_ad = list_ad;
    }

    public RespListAct getList_act() {
        return list_act;
    }

    public void setList_act(RespListAct list_act) {
        this.list_act = list_act;
    }

    public RespListEquip getList_equip() {
        return list_equip;
    }

    public void setList_equip(RespListEquip list_equip) {
        this.list_equip = list_equip;
    }

    public String getRecom_label() {
        return recom_label;
    }

    public void setRecom_label(String recom_label) {
        this.recom_label = recom_label;
    }

    public VoteBean getVote_data() {
        return vote_data;
    }

    public void setVote_data(VoteBean vote_data) {
        this.vote_data = vote_data;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public RespOriginUserInfo getOrigin_userinfo() {
        return origin_userinfo;
    }

    public void setOrigin_userinfo(RespOriginUserInfo origin_userinfo) {
        this.origin_userinfo = origin_userinfo;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCopywriting() {
        return copywriting;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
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

    public Integer getComments_num() {
        return comments_num;
    }

    public void setComments_num(Integer comments_num) {
        this.comments_num = comments_num;
    }

    public Integer getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(Integer praise_num) {
        this.praise_num = praise_num;
    }

    public Integer getShare_num() {
        return share_num;
    }

    public void setShare_num(Integer share_num) {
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

    public String getIs_block() {
        return is_block;
    }

    public void setIs_block(String is_block) {
        this.is_block = is_block;
    }

    public String getUpdated_miltime() {
        return updated_miltime;
    }

    public void setUpdated_miltime(String updated_miltime) {
        this.updated_miltime = updated_miltime;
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


    public RespActInfo getActInfo() {
        return actInfo;
    }

    public void setActInfo(RespActInfo actInfo) {
        this.actInfo = actInfo;
    }

    public  ArrayList<RespRecommendTopic> getList_topic() {
        return list_topic;
    }

    public void setList_topic(ArrayList<RespRecommendTopic> list_topic) {
        this.list_topic = list_topic;
    }

    public  ArrayList<RespRecommendUser> getList_user() {
        return list_user;
    }

    public void setList_user(ArrayList<RespRecommendUser> list_user) {
        this.list_user = list_user;
    }

    public  ArrayList<RespRecommendGroup> getList_group() {
        return list_group;
    }

    public void setList_group(ArrayList<RespRecommendGroup> list_group) {
        this.list_group = list_group;
    }

    public RespRecommendTopicOpt getList_circle() {
        return list_circle;
    }

    public void setList_circle(RespRecommendTopicOpt list_circle) {
        this.list_circle = list_circle;
    }


    /**
     * Restores the object from a Parcel written by writeToParcel, reading values in exactly the
     * order they were written. Adding, removing or moving one read without the matching write
     * shifts every later value into the wrong field. Fields not read here, such as copywriting,
     * vote_data, origin_content and list_ad, stay null or zero.
     */
    public RespFocusFlow(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
        master_type = in.readString();
        type = in.readString();
        uid = in.readString();
        intro = in.readString();
        comments_num = in.readInt();
        praise_num = in.readInt();
        share_num = in.readInt();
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
        // Nested objects are read with their own class loader, matching writeParcelable, which
        // records the concrete class name before the object's data.
        userInfo = in.readParcelable(RespUserInfo.class.getClassLoader());
        isPraise = in.readInt();
        goodsId = in.readInt();
        // Reads the size-prefixed list written by writeTypedList; a list written as null comes
        // back as null.
        picture = in.createTypedArrayList(RespPicture.CREATOR);
        actInfo = in.readParcelable(RespActInfo.class.getClassLoader());
        hotComments = in.createTypedArrayList(RespHotComment.CREATOR);
    }


    /**
     * Maps the entry to an item type by master_type first, then type, and for forwards by
     * origin_content's master type and type. For example, master type WORK with type "2" returns
     * 3, and a DYNAMIC entry with type "7" whose origin is WORK with type "4" returns 10. The
     * value is recomputed on every call, and isPoster, isMorningNews, isWorkText and isVideoType
     * depend on these exact numbers.
     */
    public  int getItemType() {

        // Catches a null master type before the string switch, which would otherwise throw a
        // NullPointerException.
        if (TextUtils.isEmpty(getMaster_type())) {
            return 8;
        }

        switch (getMaster_type()) {
            // This case has no break or return at its end. A type not matched below, such as "7",
            // falls into the DYNAMIC/REVIEW checks, so a forwarded WORK entry is also resolved
            // through origin_content.
            case Content.Master_Type.CONTENT_MASTER_TYPE_WORK:
                if ("1".equals(getType()) || "2".equals(getType())) {
                    return 3;
                } else if ("3".equals(getType()) || "4".equals(getType())) {
                    return 4;
                } else if ("6".equals(getType())) {
                    if ( getIs_morning_news() == 1){ //早评头部类型
                        return 17;
                    }else {
                        return 5;
                    }
                }  else if (Content.Type.CONTENT_TYPE_LIVE.equals(getType())) {
                    return 15;
                }
                //其他类型按下面的 "1"/"2" 处理
            case Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC:
            case Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW:
                // Shared by DYNAMIC, REVIEW and fall-through WORK entries: "1" gives 6, "3" gives
                // 7 and "6" gives 8. Any unmatched type reaches the return 14 below.
                if ("1".equals(getType())) {
                    return 6;
                } else if ("3".equals(getType())) {
                    return 7;
                } else if ("6".equals(getType())) {
                    return 8;
                }  else if ("7".equals(getType())) { //转发
                    // A forward with no origin, or with an origin lacking a master type, falls
                    // back to 8, the same as an entry without a master type.
                    if (getOrigin_content() == null)
                        return 8;
                    if (TextUtils.isEmpty(getOrigin_content().getMaster_type()))
                        return 8;
                    switch (getOrigin_content().getMaster_type()) {
                        // Mirrors the outer switch with separate numbers: a WORK origin with type
                        // "1" or "2" gives 9, "3" or "4" gives 10, and "6" gives 11. Other types
                        // fall through to the DYNAMIC checks.
                        case Content.Master_Type.CONTENT_MASTER_TYPE_WORK:
                            if ("1".equals(getOrigin_content().getType()) || "2".equals(getOrigin_content().getType())) {
                                return 9;
                            } else if ("3".equals(getOrigin_content().getType()) || "4".equals(getOrigin_content().getType())) {
                                return 10;
                            } else if ("6".equals(getOrigin_content().getType())) {
                                return 11;
                            }
                            //其他类型按下面的 "1" 处理
                        case Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC:
                            // Handles DYNAMIC origins and WORK origins that fell through: "1"
                            // gives 18, "3" gives 19 and "6" gives 20. Anything else breaks out of
                            // the inner switch and ends at the return 14 after it.
                            if ("1".equals(getOrigin_content().getType())) {
                                return 18;
                            } else if ("3".equals(getOrigin_content().getType())) {
                                return 19;
                            } else if ("6".equals(getOrigin_content().getType())) {
                                return 20;
                            }
                            break;
                        default:
                            // Origins with any other master type, REVIEW included, return 14.
                            return 14;
                    }
                }
                return 14;
            // These literal master types map straight to fixed item types without looking at type.
            case "20":
                return 14;
            case "21":
                return 1;
            case "22":
                return 2;
            case "23":
                return 12;
            case Content.Master_Type.CONTENT_MASTER_TYPE_ADVERTISING:
                return 13;
            case "27":
                return 21;
            case "111":
                return 16;
        }
        // Any non-empty master type not listed in the switch ends here with 8.
        return 8;
    }


    /**
     * True only for WORK entries with type "1" or "2". Forwarded WORK posts of those types give 9
     * and do not count.
     */
    public boolean isPoster() {
        return getItemType() == 3;
    }

    /**
     * True only for WORK entries with type "6" and is_morning_news equal to 1.
     */
    public boolean isMorningNews() {
        return getItemType() == 17;
    }

    /**
     * True for WORK entries with type "6" whose is_morning_news is not 1.
     */
    public boolean isWorkText() {
        return getItemType() == 5;
    }

    /**
     * Unlike the item-type checks, this compares the raw master type, so a forward whose own
     * master type is DYNAMIC still counts. A null master type gives false.
     */
    public boolean isDynamic() {
        return TextUtils.equals(getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC);
    }

    public boolean isReview() {
        return TextUtils.equals(getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW);
    }

    public boolean isWork() {
        return TextUtils.equals(getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_WORK);
    }

    /**
     * Checks only this entry's own type, so it is true for type "7" under any master type, even
     * where getItemType never treats the entry as a forward, for example master type "20".
     */
    public boolean isForward() {
        return TextUtils.equals(getType(), "7");
    }

    /**
     * True for 4 (WORK with type "3" or "4") and 7 (DYNAMIC or REVIEW with type "3"), and for
     * their forwarded forms 10 and 19.
     */
    public boolean isVideoType() {
        int type = getItemType();

        return type == 4
                || type == 10
                || type == 7
                || type == 19;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the parcelled subset in the order the Parcel constructor reads it; a field added here
     * must be read at the same position there.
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
        // Auto-unboxing happens here, so a null counter throws NullPointerException and aborts the
        // write.
        dest.writeInt(comments_num);
        dest.writeInt(praise_num);
        dest.writeInt(share_num);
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
        // Nested objects are written with flags 0, whatever flags this method receives.
        dest.writeParcelable(userInfo, 0);
        dest.writeInt(isPraise);
        dest.writeInt(goodsId);
        // Writes a size prefix, or -1 for a null list, then each element; hotComments is written
        // the same way.
        dest.writeTypedList(picture);
        dest.writeParcelable(actInfo, 0);
        dest.writeTypedList(hotComments);
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<RespFocusFlow> CREATOR = new Creator<RespFocusFlow>() {
        @Override
        public RespFocusFlow createFromParcel(Parcel in) {
            return new RespFocusFlow(in);
        }

        @Override
        public RespFocusFlow[] newArray(int size) {
            return new RespFocusFlow[size];
        }
    };
}
