/*
 * Holds the data for a user's home page: profile fields, follower and fan counts, block and follow
 * state, and nested summaries. Shop, topic and medal summaries share RespUserHomeShowType, whose
 * count, count_desc and cover fields match the examples above, while the displayed medals use
 * RespUserHomeMedalInfo. Many numeric-looking values such as feed_count, fansCount and posts_count
 * are Strings, whereas flags like isBlock, gender and isFollow are ints, so callers parse or
 * compare each by its declared type. Being Serializable, it needs every non-null nested object to
 * be Serializable too.
 */
package com.norberex.basebean;

import java.io.Serializable;
import java.util.List;

public class RespUserHomeInfo implements Serializable {

    /**
     * shop_info : {"count":"2","count_desc":"交易额比前一天多1000%","cover":["6"]}
     * show_medal : {"cover":[...],"desc":"111","index":2} 前4个用用户上传的
     * topic_info : {"count":"1","count_desc":"1人热议","cover":["6"]}
     * medal_info : {"count":"3","count_desc":"来属于自己的勋章","cover":["6"]}
     * equip_info : {"equipment":["Apple iPhone6"],"cosmetic":["OLAY 玉兰油","自然堂","Maybelline/美宝莲"]}
     * joinCountDays : 110889个月
     * feed_count : 2
     * is_del : 1
     * is_default_name : 1
     * isBlock : 1
     * can_add_outside : true
     */

    public String kick_desc;
    /**
     * shop_info, topic_info and medal_info all use one type, so a change to RespUserHomeShowType
     * affects all three sections.
     */
    public RespUserHomeShowType shop_info;
    public RespUserHomeMedalInfo show_medal;
    public RespUserHomeShowType topic_info;
    public RespUserHomeShowType medal_info;
    public EquipInfoBean equip_info;
    /**
     * In the example above the value is a number followed by text, so it is not a bare integer and
     * should not be parsed as one.
     */
    public String joinCountDays;
    public String feed_count;
    /**
     * is_del and is_default_name are Strings, so the 1 in the example arrives as "1"; isBlock, by
     * contrast, is an int.
     */
    public String is_del; //是否删除
    public String is_default_name; //是不是原始默认名称
    public int isBlock; //  0：未被拉黑 1：被拉黑
    /**
     * Primitive boolean, so it is false whenever it has not been set.
     */
    public boolean can_add_outside;
    /**
     * Null if never set; the getter hands back the stored list itself, so changes made through it
     * are visible here.
     */
    public List<String> title_name;
    public String birthday;
    public String city;
    public String cover_image;
    public String description;
    public int gender; // 0保密1男2女
    /**
     * Read by both isFollow() and getIsFollow() and written by both setFollow and setIsFollow; all
     * four act on this one field.
     */
    public int isFollow; // 0未关注 1关注
    public int level;
    public String mobile;
    public String nickname;
    public String profile_image;
    public String province;
    public String fansCount;
    public String followCount;
    public String praiseCount;
    /**
     * uid is an int here but a String in RespUserInfo, so moving an id between the two classes
     * needs a conversion.
     */
    public int uid;
    public String is_topic_master;  // 1-是，2-否
    public String posts_count;
    public WalletBean wallet;
    public String invite_act_url;

    // 会员相关
    public int user_type; //  0 ：普通用户 （该用户是否是特权会员）


    /**
     * posts_count and feed_count are separate Strings; nothing here links or sums them.
     */
    public String getPosts_count() {
        return posts_count;
    }

    public void setPosts_count(String posts_count) {
        this.posts_count = posts_count;
    }

    public String getKick_desc() {
        return kick_desc;
    }

    public void setKick_desc(String kick_desc) {
        this.kick_desc = kick_desc;
    }

    public boolean isCan_add_outside() {
        return can_add_outside;
    }

    public void setCan_add_outside(boolean can_add_outside) {
        this.can_add_outside = can_add_outside;
    }

    public RespUserHomeShowType getShop_info() {
        return shop_info;
    }

    public void setShop_info(RespUserHomeShowType shop_info) {
        this.shop_info = shop_info;
    }

    public RespUserHomeMedalInfo getShow_medal() {
        return show_medal;
    }

    public void setShow_medal(RespUserHomeMedalInfo show_medal) {
        this.show_medal = show_medal;
    }

    public RespUserHomeShowType getTopic_info() {
        return topic_info;
    }

    public void setTopic_info(RespUserHomeShowType topic_info) {
        this.topic_info = topic_info;
    }

    public RespUserHomeShowType getMedal_info() {
        return medal_info;
    }

    public void setMedal_info(RespUserHomeShowType medal_info) {
        this.medal_info = medal_info;
    }

    public EquipInfoBean getEquip_info() {
        return equip_info;
    }

    public void setEquip_info(EquipInfoBean equip_info) {
        this.equip_info = equip_info;
    }

    public String getJoinCountDays() {
        return joinCountDays;
    }

    public void setJoinCountDays(String joinCountDays) {
        this.joinCountDays = joinCountDays;
    }

    public String getFeed_count() {
        return feed_count;
    }

    public void setFeed_count(String feed_count) {
        this.feed_count = feed_count;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getIs_default_name() {
        return is_default_name;
    }

    public void setIs_default_name(String is_default_name) {
        this.is_default_name = is_default_name;
    }

    public int getIsBlock() {
        return isBlock;
    }

    public void setIsBlock(int isBlock) {
        this.isBlock = isBlock;
    }

    public List<String> getTitle_name() {
        return title_name;
    }

    public void setTitle_name(List<String> title_name) {
        this.title_name = title_name;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * Despite the is prefix this returns the raw int, for example 1 when followed, not a boolean;
     * it reads the same field as getIsFollow.
     */
    public int isFollow() {
        return isFollow;
    }

    /**
     * Same effect as setIsFollow; either setter overwrites the value read by both getters.
     */
    public void setFollow(int follow) {
        isFollow = follow;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public String getFollowCount() {
        return followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Second getter for isFollow, giving the get-style name alongside isFollow().
     */
    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getIs_topic_master() {
        return is_topic_master;
    }

    public void setIs_topic_master(String is_topic_master) {
        this.is_topic_master = is_topic_master;
    }

    /**
     * Returns the nested wallet object as stored, or null if none was set.
     */
    public WalletBean getWallet() {
        return wallet;
    }

    public void setWallet(WalletBean wallet) {
        this.wallet = wallet;
    }

    public String getInvite_act_url() {
        return invite_act_url;
    }

    public void setInvite_act_url(String invite_act_url) {
        this.invite_act_url = invite_act_url;
    }
}
