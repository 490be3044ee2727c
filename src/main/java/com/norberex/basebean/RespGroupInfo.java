/*
 * Holds one group's details as strings, with counts such as users_count kept as text, and
 * implements Android's Parcelable so an instance can be put into a Bundle or Intent. writeToParcel
 * writes the values and the Parcel constructor reads them back, so both must handle the same
 * values in the same order. CREATOR is the field the platform uses to rebuild an instance. Only
 * thirteen strings and has_act cross the parcel; category_info, rules and column are not written,
 * so an instance rebuilt from a parcel has them null.
 */
package com.norberex.basebean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RespGroupInfo implements Parcelable {

    /**
     * id : 997475110777192450
     * name : 小组名称
     * summary : 小组介绍
     * background_image : 背景图
     * notice : 峨嵋山下仔的小老板欢迎加入，
     * 增加曝光度634ha
     * advert : 这段文字自己处理怎么好看，怎么来。
     * void_hots_count : 7
     * hots_count : 0
     * users_count : 2
     * void_users_count : 1
     * show_goods : 0； 否 ，1 是
     * posts_count : 帖子数量
     * topic_type : 1:用户话题，2:官方话题，3:合集话题
     * category_info 分类信息
     */

    public String id;
    public String name;
    public String summary;
    public String background_image;
    public String notice;
    public String advert;
    public String void_hots_count;
    public String hots_count;
    public String users_count;
    public String void_users_count;
    public String show_goods;
    public String posts_count;
    public String topic_type;
    public RespCategoryInfo category_info;
    /**
     * Declared as Object, so its runtime type depends on whatever assigned it, and callers must
     * check that type before casting.
     */
    public Object rules;
    public boolean has_act;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: thirteen strings, then one
     * byte. Reading out of order would shift every later value into the wrong field. This is the
     * only constructor, so new RespGroupInfo() does not compile.
     */
    public RespGroupInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        summary = in.readString();
        background_image = in.readString();
        notice = in.readString();
        advert = in.readString();
        void_hots_count = in.readString();
        hots_count = in.readString();
        users_count = in.readString();
        void_users_count = in.readString();
        show_goods = in.readString();
        posts_count = in.readString();
        topic_type = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        has_act = in.readByte() != 0;
    }

    public Object getRules() {
        return rules;
    }

    public void setRules(Object rules) {
        this.rules = rules;
    }

    /**
     * Android looks up this public static field by name to recreate instances. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the given size with
     * every slot null.
     */
    public static final Creator<RespGroupInfo> CREATOR = new Creator<RespGroupInfo>() {
        @Override
        public RespGroupInfo createFromParcel(Parcel in) {
            return new RespGroupInfo(in);
        }

        @Override
        public RespGroupInfo[] newArray(int size) {
            return new RespGroupInfo[size];
        }
    };

    public boolean isHas_act() {
        return has_act;
    }

    public void setHas_act(boolean has_act) {
        this.has_act = has_act;
    }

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

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getBackground_image() {
        return background_image;
    }

    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getAdvert() {
        return advert;
    }

    public void setAdvert(String advert) {
        this.advert = advert;
    }

    public String getVoid_hots_count() {
        return void_hots_count;
    }

    public void setVoid_hots_count(String void_hots_count) {
        this.void_hots_count = void_hots_count;
    }

    public String getHots_count() {
        return hots_count;
    }

    public void setHots_count(String hots_count) {
        this.hots_count = hots_count;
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

    public String getShow_goods() {
        return show_goods;
    }

    public void setShow_goods(String show_goods) {
        this.show_goods = show_goods;
    }

    public String getPosts_count() {
        return posts_count;
    }

    public void setPosts_count(String posts_count) {
        this.posts_count = posts_count;
    }

    public String getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(String topic_type) {
        this.topic_type = topic_type;
    }


    public RespCategoryInfo getCategory_info() {
        return category_info;
    }

    public void setCategory_info(RespCategoryInfo category_info) {
        this.category_info = category_info;
    }

    public List<RespColumnBean> getColumn() {
        return column;
    }

    public void setColumn(List<RespColumnBean> column) {
        this.column = column;
    }

    /**
     * Declared after its accessors, which Java allows. Like category_info and rules, this field is
     * not written to the parcel.
     */
    public List<RespColumnBean> column;

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the layout the Parcel constructor expects. Any field added to the parcel
        // must go in at the same position in both methods.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(summary);
        dest.writeString(background_image);
        dest.writeString(notice);
        dest.writeString(advert);
        dest.writeString(void_hots_count);
        dest.writeString(hots_count);
        dest.writeString(users_count);
        dest.writeString(void_users_count);
        dest.writeString(show_goods);
        dest.writeString(posts_count);
        dest.writeString(topic_type);
        dest.writeByte((byte) (has_act ? 1 : 0));
    }
}
