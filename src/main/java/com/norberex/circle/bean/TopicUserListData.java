/*
 * Carries one response about a topic's people: a MasterBean summary, a user count, a list of
 * AdminListData and a list of CircleMemberData. Every field is public and also has a plain getter
 * and setter, so code can read or write either way with the same effect. The outer class and both
 * nested classes implement Serializable. Under Java serialization the two lists are written along
 * with the object, so their elements must also be serializable at run time. Counts, ids and
 * timestamps are kept as String, so callers must parse them before doing arithmetic or comparing
 * them.
 */
package com.norberex.circle.bean;

import java.io.Serializable;
import java.util.List;

public class TopicUserListData implements Serializable {

    /**
     * Summary of the topic and its group admin. It is null until a deserializer or setInfo fills
     * it, and toString then prints "info=null".
     */
    public MasterBean info;
    /**
     * Total user count as text. It is a separate value from MasterBean.users_count, and nothing in
     * this class keeps the two in step.
     */
    public String user_count;
    /**
     * The getter returns this same list reference, not a copy, so adding to or removing from it
     * changes this object.
     */
    public List<AdminListData> admin_list;
    /**
     * Same ownership rule as admin_list: the reference is shared with whoever calls the getter or
     * the setter.
     */
    public List<CircleMemberData> member_list;

    public MasterBean getInfo() {
        return info;
    }

    public void setInfo(MasterBean info) {
        this.info = info;
    }

    public String getUser_count() {
        return user_count;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }

    public List<AdminListData> getAdmin_list() {
        return admin_list;
    }

    public void setAdmin_list(List<AdminListData> admin_list) {
        this.admin_list = admin_list;
    }

    public List<CircleMemberData> getMember_list() {
        return member_list;
    }

    public void setMember_list(List<CircleMemberData> member_list) {
        this.member_list = member_list;
    }

    /**
     * Topic-level summary: the rules text, activity figures and the group admin's identity, all as
     * strings, plus three int flags. It is static, so it can be built and deserialized without an
     * outer instance.
     */
    public static class MasterBean implements Serializable {

        public String rules;
        public String id;
        public String active_days;
        public String active_count;
        public String active_audit;
        public String users_count;
        public String group_admin_name;
        public String group_admin_image;
        public String group_admin_uid;
        /**
         * These three are int rather than String, so if they are never assigned they read as 0
         * instead of null.
         */
        public int is_group_admin;
        public int group_admin_level;
        public int isFollow;

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsers_count() {
            return users_count;
        }

        public void setUsers_count(String users_count) {
            this.users_count = users_count;
        }

        public String getGroup_admin_name() {
            return group_admin_name;
        }

        public void setGroup_admin_name(String group_admin_name) {
            this.group_admin_name = group_admin_name;
        }

        public String getGroup_admin_image() {
            return group_admin_image;
        }

        public void setGroup_admin_image(String group_admin_image) {
            this.group_admin_image = group_admin_image;
        }

        public int getGroup_admin_level() {
            return group_admin_level;
        }

        public void setGroup_admin_level(int group_admin_level) {
            this.group_admin_level = group_admin_level;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public String getActive_days() {
            return active_days;
        }

        public void setActive_days(String active_days) {
            this.active_days = active_days;
        }

        public String getActive_count() {
            return active_count;
        }

        public void setActive_count(String active_count) {
            this.active_count = active_count;
        }

        public String getActive_audit() {
            return active_audit;
        }

        public void setActive_audit(String active_audit) {
            this.active_audit = active_audit;
        }

        public String getGroup_admin_uid() {
            return group_admin_uid;
        }

        public void setGroup_admin_uid(String group_admin_uid) {
            this.group_admin_uid = group_admin_uid;
        }

        public int getIs_group_admin() {
            return is_group_admin;
        }

        public void setIs_group_admin(int is_group_admin) {
            this.is_group_admin = is_group_admin;
        }

        /**
         * Lists the fields for logging. group_admin_uid and is_group_admin are not included, and a
         * null string prints as 'null' inside the quotes.
         */
        @Override
        public String toString() {
            return "MasterBean{" +
                    "rules='" + rules + '\'' +
                    ", id='" + id + '\'' +
                    ", users_count='" + users_count + '\'' +
                    ", group_admin_name='" + group_admin_name + '\'' +
                    ", group_admin_image='" + group_admin_image + '\'' +
                    ", group_admin_level=" + group_admin_level +
                    ", active_days='" + active_days + '\'' +
                    ", active_count='" + active_count + '\'' +
                    ", active_audit='" + active_audit + '\'' +
                    ", isFollow=" + isFollow +
                    '}';
        }
    }

    /**
     * One entry of admin_list. It holds request, contact and activity fields as strings, two int
     * fields (level and isFollow), and three more fields that are declared among the accessors
     * further down.
     */
    public static class AdminListData implements Serializable {

        public String id;
        public String uid;
        public String topic_id;
        public String status;
        public String type;
        public String phone;
        public String wechat;
        public String apply_at;
        public String active_days;
        public String active_count;
        public String active_topic;
        public String active_audit;
        public String created_at;
        public String updated_at;
        public String nickname;
        public String profile_image;
        public int level;
        public String user_type;
        public int isFollow;

        /**
         * praiseNum has no counterpart in toString, so it never shows up in logged output.
         */
        public int  praiseNum;

        public int getPraiseNum() {
            return praiseNum;
        }

        public void setPraiseNum(int praiseNum) {
            this.praiseNum = praiseNum;
        }

        /**
         * The field and the accessor isSelect() share one name, which Java allows because fields
         * and methods are looked up separately. Accessor-based bean tools see a property named
         * "select" through isSelect() and setSelect(), while field-based tools see "isSelect".
         */
        public boolean isSelect;

        public String getFansCount() {
            return fansCount;
        }

        public void setFansCount(String fansCount) {
            this.fansCount = fansCount;
        }

        /**
         * Declared after its accessors. Java resolves field references regardless of declaration
         * order, so getFansCount works as written.
         */
        public String fansCount;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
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

        public String getTopic_id() {
            return topic_id;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getApply_at() {
            return apply_at;
        }

        public void setApply_at(String apply_at) {
            this.apply_at = apply_at;
        }

        public String getActive_days() {
            return active_days;
        }

        public void setActive_days(String active_days) {
            this.active_days = active_days;
        }

        public String getActive_count() {
            return active_count;
        }

        public void setActive_count(String active_count) {
            this.active_count = active_count;
        }

        public String getActive_topic() {
            return active_topic;
        }

        public void setActive_topic(String active_topic) {
            this.active_topic = active_topic;
        }

        public String getActive_audit() {
            return active_audit;
        }

        public void setActive_audit(String active_audit) {
            this.active_audit = active_audit;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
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

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        /**
         * Omits praiseNum, isSelect and fansCount. Every other field is printed, with strings
         * quoted and the two ints unquoted.
         */
        @Override
        public String toString() {
            return "AdminListData{" +
                    "id='" + id + '\'' +
                    ", uid='" + uid + '\'' +
                    ", topic_id='" + topic_id + '\'' +
                    ", status='" + status + '\'' +
                    ", type='" + type + '\'' +
                    ", phone='" + phone + '\'' +
                    ", wechat='" + wechat + '\'' +
                    ", apply_at='" + apply_at + '\'' +
                    ", active_days='" + active_days + '\'' +
                    ", active_count='" + active_count + '\'' +
                    ", active_topic='" + active_topic + '\'' +
                    ", active_audit='" + active_audit + '\'' +
                    ", created_at='" + created_at + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", profile_image='" + profile_image + '\'' +
                    ", level=" + level +
                    ", user_type='" + user_type + '\'' +
                    ", isFollow=" + isFollow +
                    '}';
        }
    }

    /**
     * Builds its text from the nested objects' own toString. Each list prints through
     * List.toString, which in turn uses the toString of each element, and any null field appears
     * as the word null.
     */
    @Override
    public String toString() {
        return "TopicUserListData{" +
                "info=" + info +
                ", admin_list=" + admin_list +
                ", user_count='" + user_count + '\'' +
                ", member_list=" + member_list +
                '}';
    }
}
