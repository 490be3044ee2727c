/*
 * Holds one record of ids, text, counts, sub columns and activity entries, and carries it across
 * an Android Parcel. An instance is built one of three ways: empty, from gid, name and subColumn
 * only, or from a Parcel through CREATOR. writeToParcel and the Parcel constructor handle
 * twenty-two fields in one shared order, so adding or moving a field means changing both at the
 * same spot. master is left out of the parcel, so a rebuilt copy has it null.
 */
package com.norberex.basebean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CircleAllData implements Parcelable {

    public String id;
    public String name;
    public String advert;
    public String background_image;
    public String summary;
    /**
     * Kept as text, unlike the int totals totalContent and totalHotcount, so any numeric use needs
     * parsing first.
     */
    public String hots_count;
    public String void_hots_count;
    public String users_count;
    public String void_users_count;
    public String posts_count;
    public String sort;
    public String count_content;
    public String gid;
    public String moments_count;
    public int totalContent;
    public String totalUser;
    public List<SubColumnData> subColumn;
    public int totalHotcount;
    public int topic_type;
    public boolean isJoin;
    public List<RespActInfo> act_list;
    public RespActInfo act_info;
    /**
     * Leaves every field at its default: strings and lists null, ints 0, isJoin false. Values then
     * come through setters or direct field access.
     */
    public CircleAllData(){
    }
    /**
     * Fills only gid, name and subColumn. The list reference is stored as given, so later changes
     * the caller makes to that list show through here.
     */
    public CircleAllData(String gid, String name, List<SubColumnData> subColumn) {
        this.gid = gid;
        this.name = name;
        this.subColumn = subColumn;
    }

    /**
     * Reads in exactly the order writeToParcel writes; a mismatch at any point shifts every later
     * read.
     */
    public CircleAllData(Parcel in) {
        id = in.readString();
        name = in.readString();
        advert = in.readString();
        background_image = in.readString();
        summary = in.readString();
        hots_count = in.readString();
        void_hots_count = in.readString();
        users_count = in.readString();
        void_users_count = in.readString();
        posts_count = in.readString();
        sort = in.readString();
        count_content = in.readString();
        gid = in.readString();
        moments_count = in.readString();
        totalContent = in.readInt();
        totalUser = in.readString();
        // Returns null when a null list was written; otherwise it builds a new ArrayList, creating
        // each element with SubColumnData.CREATOR.
        subColumn = in.createTypedArrayList(SubColumnData.CREATOR);
        totalHotcount = in.readInt();
        topic_type = in.readInt();
        // isJoin travels as one byte. The writer sends 1 or 0, and any nonzero byte reads back as
        // true.
        isJoin = in.readByte() != 0;
        act_list = in.createTypedArrayList(RespActInfo.CREATOR);
        // The class loader lets Parcel resolve the class named in the data. readParcelable returns
        // null when null was written.
        act_info = in.readParcelable(RespActInfo.class.getClassLoader());
    }

    public static final Creator<CircleAllData> CREATOR = new Creator<CircleAllData>() {
        @Override
        public CircleAllData createFromParcel(Parcel in) {
            return new CircleAllData(in);
        }

        @Override
        public CircleAllData[] newArray(int size) {
            return new CircleAllData[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdvert() {
        return advert;
    }

    public void setAdvert(String advert) {
        this.advert = advert;
    }

    public String getBackground_image() {
        return background_image;
    }

    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getHots_count() {
        return hots_count;
    }

    public void setHots_count(String hots_count) {
        this.hots_count = hots_count;
    }

    public String getVoid_hots_count() {
        return void_hots_count;
    }

    public void setVoid_hots_count(String void_hots_count) {
        this.void_hots_count = void_hots_count;
    }

    public String getUsers_count() {
        return users_count;
    }

    public void setUsers_count(String users_count) {
        this.users_count = users_count;
    }

    public String getVoid_users_count() {
        return void_users_count;
    }

    public void setVoid_users_count(String void_users_count) {
        this.void_users_count = void_users_count;
    }

    public String getPosts_count() {
        return posts_count;
    }

    public void setPosts_count(String posts_count) {
        this.posts_count = posts_count;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getCount_content() {
        return count_content;
    }

    public void setCount_content(String count_content) {
        this.count_content = count_content;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public List<SubColumnData> getSubColumn() {
        return subColumn;
    }

    public void setSubColumn(List<SubColumnData> subColumn) {
        this.subColumn = subColumn;
    }

    public String getTotalUser() {
        return totalUser;
    }

    public void setTotalUser(String totalUser) {
        this.totalUser = totalUser;
    }

    public int getTotalContent() {
        return totalContent;
    }

    public void setTotalContent(int totalContent) {
        this.totalContent = totalContent;
    }


    public String getMoments_count() {
        return moments_count;
    }

    public void setMoments_count(String moments_count) {
        this.moments_count = moments_count;
    }

    public int getTotalHotcount() {
        return totalHotcount;
    }

    public void setTotalHotcount(int totalHotcount) {
        this.totalHotcount = totalHotcount;
    }

    public int getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(int topic_type) {
        this.topic_type = topic_type;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public void setJoin(boolean join) {
        isJoin = join;
    }

    public List<RespActInfo> getAct_list() {
        return act_list;
    }

    public void setAct_list(List<RespActInfo> act_list) {
        this.act_list = act_list;
    }

    public RespActInfo getAct_info() {
        return act_info;
    }

    public void setAct_info(RespActInfo act_info) {
        this.act_info = act_info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(advert);
        dest.writeString(background_image);
        dest.writeString(summary);
        dest.writeString(hots_count);
        dest.writeString(void_hots_count);
        dest.writeString(users_count);
        dest.writeString(void_users_count);
        dest.writeString(posts_count);
        dest.writeString(sort);
        dest.writeString(count_content);
        dest.writeString(gid);
        dest.writeString(moments_count);
        dest.writeInt(totalContent);
        dest.writeString(totalUser);
        // writeTypedList writes the size and then each element, or -1 for a null list, which
        // createTypedArrayList turns back into null.
        dest.writeTypedList(subColumn);
        dest.writeInt(totalHotcount);
        dest.writeInt(topic_type);
        dest.writeByte((byte) (isJoin ? 1 : 0));
        dest.writeTypedList(act_list);
        // Also writes the class name so the reader can find that class's CREATOR. flags is passed
        // on to the nested object.
        dest.writeParcelable(act_info, flags);
    }

    /**
     * master is not in the parcel data, so after a round trip through CREATOR this returns null
     * unless it is set again.
     */
    public RespMasterBean getMaster() {
        return master;
    }

    public void setMaster(RespMasterBean master) {
        this.master = master;
    }

    public RespMasterBean master;
}
