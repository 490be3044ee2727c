/*
 * Holds one content item's fields as strings, tells whether it is a work, a dynamic or a poster by
 * comparing master_type and type, and copies itself through an Android Parcel. The Parcel
 * constructor and writeToParcel move 24 strings and then play_option in one fixed sequence. A
 * field added to or moved in one of them must be mirrored in the other, or every later read lands
 * on the wrong value. The only declared constructor takes a Parcel.
 */
package com.norberex.home.flow.resp;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespPlayOption;
import com.norberex.basebean.VoteBean;
import com.norberex.constant.app.Content;

import java.util.ArrayList;

public class RespOriginContent implements Parcelable {
    /**
     * Counters such as this one, praise_num and share_num are kept as strings, so any arithmetic
     * on them needs a parse first.
     */
    public String comments_num;
    public String content;
    public String cover;
    public String created_at;
    public String groupId;
    public String groupName;
    public String id;
    public String intro;
    public String is_del;
    public String latitude;
    public String location;
    public String longitude;
    public String master_type; //0作品，1是动态
    public String picture;
    public String praise_num;
    public String share_num;
    public String status;
    public String title;
    public String topic_praise;
    public String terminal_name;   //发表平台
    /**
     * Subtype read together with master_type by isPoster; only the exact strings "1" and "2" count
     * there.
     */
    public String type;
    public String uid;
    public String updated_miltime;
    //视频播放选项
    public RespPlayOption play_option;
    /**
     * This field, picture_info and share_title are outside the parcel sequence, so an instance
     * rebuilt by CREATOR has all three null.
     */
    public VoteBean vote_data;
    public String show_cover_title;//title是否显示在封面上    0：不显示;1:显示
    public ArrayList<RespPicture> picture_info;

    public String share_title;

    /**
     * TextUtils.equals checks for null before comparing, so a missing master_type does not throw;
     * it matches only when the constant is null too.
     */
    public boolean isWork() {
        return TextUtils.equals(getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_WORK);
    }

    /**
     * Same null-tolerant comparison against the dynamic constant; a master_type matching neither
     * constant makes both isWork and isDynamic false.
     */
    public boolean isDynamic() {
        return TextUtils.equals(getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC);
    }

    /**
     * A poster is a work whose type is exactly "1" or "2": a work with type "2" gives true, while
     * the same item with type "3" or a null type gives false, and a null type cannot throw because
     * the literal is the receiver of equals.
     */
    public boolean isPoster() {
        return TextUtils.equals(getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_WORK) && ("1".equals(getType()) || "2".equals(getType()));
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; Parcel stores values by
     * position without names, so swapping two lines here quietly exchanges their values (id and
     * title, say) instead of failing.
     */
    public RespOriginContent(Parcel in) {
        id = in.readString();
        title = in.readString();
        content = in.readString();
        master_type = in.readString();
        type = in.readString();
        uid = in.readString();
        intro = in.readString();
        picture = in.readString();
        comments_num = in.readString();
        praise_num = in.readString();
        share_num = in.readString();
        status = in.readString();
        is_del = in.readString();
        show_cover_title = in.readString();
        cover = in.readString();
        created_at = in.readString();
        updated_miltime = in.readString();
        terminal_name = in.readString();
        location = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        topic_praise = in.readString();
        groupName = in.readString();
        groupId = in.readString();
        // Passes RespPlayOption's class loader because readParcelable has to resolve the class
        // name stored in the parcel.
        play_option = in.readParcelable(RespPlayOption.class.getClassLoader());
    }

    public String getComments_num() {
        return comments_num;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getIs_del() {
        return is_del;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMaster_type() {
        return master_type;
    }

    public String getPicture() {
        return picture;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public String getShare_num() {
        return share_num;
    }

    public String getShow_cover_title() {
        return show_cover_title;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic_praise() {
        return topic_praise;
    }

    public String getTerminal_name() {
        return terminal_name;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdated_miltime() {
        return updated_miltime;
    }

    public VoteBean getVote_data() {
        return vote_data;
    }

    public void setComments_num(String comments_num) {
        this.comments_num = comments_num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMaster_type(String master_type) {
        this.master_type = master_type;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public void setShow_cover_title(String show_cover_title) {
        this.show_cover_title = show_cover_title;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic_praise(String topic_praise) {
        this.topic_praise = topic_praise;
    }

    public void setTerminal_name(String terminal_name) {
        this.terminal_name = terminal_name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdated_miltime(String updated_miltime) {
        this.updated_miltime = updated_miltime;
    }

    public void setVote_data(VoteBean vote_data) {
        this.vote_data = vote_data;
    }

    public RespPlayOption getPlay_option() {
        return play_option;
    }

    public void setPlay_option(RespPlayOption play_option) {
        this.play_option = play_option;
    }

    /**
     * Android finds this public static field by name to rebuild instances; createFromParcel hands
     * everything to the Parcel constructor, and newArray only allocates a null-filled array of the
     * given length.
     */
    public static final Creator<RespOriginContent> CREATOR = new Creator<RespOriginContent>() {
        @Override
        public RespOriginContent createFromParcel(Parcel in) {
            return new RespOriginContent(in);
        }

        @Override
        public RespOriginContent[] newArray(int size) {
            return new RespOriginContent[size];
        }
    };

    public ArrayList<RespPicture> getPicture_info() {
        return picture_info;
    }

    public void setPicture_info(ArrayList<RespPicture> picture_info) {
        this.picture_info = picture_info;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    /**
     * Returns 0 because no value written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same 24 strings and then play_option in the constructor's read order; flags are
     * passed on unchanged to the nested play_option.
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
        dest.writeString(picture);
        dest.writeString(comments_num);
        dest.writeString(praise_num);
        dest.writeString(share_num);
        dest.writeString(status);
        dest.writeString(is_del);
        dest.writeString(show_cover_title);
        dest.writeString(cover);
        dest.writeString(created_at);
        dest.writeString(updated_miltime);
        dest.writeString(terminal_name);
        dest.writeString(location);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(topic_praise);
        dest.writeString(groupName);
        dest.writeString(groupId);
        dest.writeParcelable(play_option, flags);
    }
}
