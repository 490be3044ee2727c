/*
 * Carries a user summary, covering identity, follow state, creator and membership flags, and medal
 * data, and can travel between Android components through a Parcel. writeToParcel writes a fixed
 * sequence of strings, ints and bytes, and the Parcel constructor, called from CREATOR, reads the
 * same sequence back; the two must match type for type and position for position. Booleans travel
 * as single bytes, written as 1 or 0 and read as true for any nonzero byte. Follow state lives in
 * two int fields that isFollow() combines.
 */
package com.norberex.basebean;

import android.os.Parcel;
import android.os.Parcelable;

public class RespUserInfo implements Parcelable {

    /**
     * Left out of the Parcel, so after a round trip medalType is 0 and medalInfo and show_medal
     * are null.
     */
    public int medalType;
    public RespMedalInfo medalInfo;

    public String uid;
    public String nickname;
    public String profile_image;
    public String score;
    public boolean is_vip;

    /**
     * Parcel order differs from declaration order, so a new field needs matching read and write
     * calls at the same position in both methods, not placement by this listing.
     */
    public int published_label;//1-达人标签 2-普通用户标签
    public int isCreator;
    public int user_type;      //用户类型 0-普通 2-联创
    public int level;          //联创等级
    /**
     * uid and id are both Strings and are parceled independently; nothing here keeps them in step.
     */
    public String id;
    public String birthday;
    /**
     * Declared early but parceled last, after can_add_product.
     */
    public boolean is_operating;
    public String system_id;
    public String cover_image;
    public String level_status;
    public String description;
    public String is_visitor; //1是2不是
    public String fans;
    /**
     * isCreator (int) and is_creator (boolean) are separate fields, both parceled, so setting one
     * leaves the other unchanged.
     */
    public boolean is_creator;//是否创作者  是否是达人
    public boolean is_mcn_master;//是否MCN家长
    public boolean is_common_user;//是否普通用户
    public boolean is_out_group;//是否外部联创
    /**
     * isFollow and is_follow use different codes: here 1 means followed, while is_follow also uses
     * 2, 5 and 6; both are parceled separately.
     */
    public int isFollow; //1关注 0未关注
    public int is_follow;//1:已关注  2：未关注  5：互相关注  6:自己
    public String title;
    public int rankNo;

    public RespShowMedal show_medal;

    public int is_official;

    public boolean can_add_product;

    /**
     * Android looks up this static field to recreate instances; createFromParcel delegates to the
     * Parcel constructor and newArray returns an array of null slots.
     */
    public static final Creator<RespUserInfo> CREATOR = new Creator<RespUserInfo>() {
        @Override
        public RespUserInfo createFromParcel(Parcel in) {
            return new RespUserInfo(in);
        }

        @Override
        public RespUserInfo[] newArray(int size) {
            return new RespUserInfo[size];
        }
    };

    // medalInfo, medalType and show_medal are not parceled
    public RespUserInfo(Parcel in) {
        // Each read must match the write at the same position in writeToParcel; swapping the score
        // and nickname reads, for example, would put nickname text into score without any error,
        // since both are strings.
        uid = in.readString();
        score = in.readString();
        nickname = in.readString();
        profile_image = in.readString();
        user_type = in.readInt();
        published_label = in.readInt();
        is_official = in.readInt();
        isCreator = in.readInt();
        title = in.readString();
        level = in.readInt();
        isFollow = in.readInt();
        is_follow = in.readInt();
        rankNo = in.readInt();
        id = in.readString();
        birthday = in.readString();
        system_id = in.readString();
        cover_image = in.readString();
        level_status = in.readString();
        description = in.readString();
        is_visitor = in.readString();
        // A byte is read for each boolean; any nonzero value becomes true, matching the 1 or 0
        // that writeToParcel writes.
        is_vip = in.readByte() != 0;
        fans = in.readString();
        is_creator = in.readByte() != 0;
        is_mcn_master = in.readByte() != 0;
        is_common_user = in.readByte() != 0;
        is_out_group = in.readByte() != 0;
        can_add_product = in.readByte() != 0;
        is_operating = in.readByte() != 0;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public boolean isCan_add_product() {
        return can_add_product;
    }

    public void setCan_add_product(boolean can_add_product) {
        this.can_add_product = can_add_product;
    }

    public boolean isIs_operating() {
        return is_operating;
    }

    public void setIs_operating(boolean is_operating) {
        this.is_operating = is_operating;
    }

    public boolean isIs_out_group() {
        return is_out_group;
    }

    public void setIs_out_group(boolean is_out_group) {
        this.is_out_group = is_out_group;
    }

    public int getIs_official() {
        return is_official;
    }

    public void setIs_official(int is_official) {
        this.is_official = is_official;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public String getFans() {
        return fans;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public int getMedalType() {
        return medalType;
    }

    public void setMedalType(int medalType) {
        this.medalType = medalType;
    }

    public RespMedalInfo getMedalInfo() {
        return medalInfo;
    }

    public void setMedalInfo(RespMedalInfo medalInfo) {
        this.medalInfo = medalInfo;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSystem_id() {
        return system_id;
    }

    public void setSystem_id(String system_id) {
        this.system_id = system_id;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getLevel_status() {
        return level_status;
    }

    public void setLevel_status(String level_status) {
        this.level_status = level_status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * True if either field equals 1. With is_follow = 5 and isFollow = 0 this returns false, since
     * only the value 1 is checked, even though 5 is the mutual-follow code.
     */
    public boolean isFollow() {
        return isFollow == 1 || is_follow == 1;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPublished_label() {
        return published_label;
    }

    public void setPublished_label(int published_label) {
        this.published_label = published_label;
    }

    public int getIsCreator() {
        return isCreator;
    }

    public void setIsCreator(int isCreator) {
        this.isCreator = isCreator;
    }

    public boolean isIs_creator() {
        return is_creator;
    }

    public void setIs_creator(boolean is_creator) {
        this.is_creator = is_creator;
    }

    public boolean isIs_mcn_master() {
        return is_mcn_master;
    }

    public void setIs_mcn_master(boolean is_mcn_master) {
        this.is_mcn_master = is_mcn_master;
    }

    public boolean isIs_common_user() {
        return is_common_user;
    }

    public void setIs_common_user(boolean is_common_user) {
        this.is_common_user = is_common_user;
    }

    public String getIs_visitor() {
        return is_visitor;
    }

    public void setIs_visitor(String is_visitor) {
        this.is_visitor = is_visitor;
    }

    /**
     * The accessor names use rank_no, but they read and write the rankNo field, which is also what
     * the Parcel carries.
     */
    public int getRank_no() {
        return rankNo;
    }

    public void setRank_no(int rank_no) {
        this.rankNo = rank_no;
    }

    public RespShowMedal getShow_medal() {
        return show_medal;
    }

    public void setShow_medal(RespShowMedal show_medal) {
        this.show_medal = show_medal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads; medalType, medalInfo and show_medal
        // are omitted, so the receiver sees defaults for them.
        dest.writeString(uid);
        dest.writeString(score);
        dest.writeString(nickname);
        dest.writeString(profile_image);
        dest.writeInt(user_type);
        dest.writeInt(published_label);
        dest.writeInt(is_official);
        dest.writeInt(isCreator);
        dest.writeString(title);
        dest.writeInt(level);
        dest.writeInt(isFollow);
        dest.writeInt(is_follow);
        dest.writeInt(rankNo);
        dest.writeString(id);
        dest.writeString(birthday);
        dest.writeString(system_id);
        dest.writeString(cover_image);
        dest.writeString(level_status);
        dest.writeString(description);
        dest.writeString(is_visitor);
        // Each boolean becomes one byte, 1 for true and 0 for false, which the constructor decodes
        // with a nonzero test.
        dest.writeByte((byte) (is_vip ? 1 : 0));
        dest.writeString(fans);
        dest.writeByte((byte) (is_creator ? 1 : 0));
        dest.writeByte((byte) (is_mcn_master ? 1 : 0));
        dest.writeByte((byte) (is_common_user ? 1 : 0));
        dest.writeByte((byte) (is_out_group ? 1 : 0));
        dest.writeByte((byte) (can_add_product ? 1 : 0));
        dest.writeByte((byte) (is_operating ? 1 : 0));
    }
}
