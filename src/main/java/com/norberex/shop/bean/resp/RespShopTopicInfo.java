/*
 * Holds a topic group's detail data: an outer object with the group and the existedPrior and
 * existedRank flags, and the nested GroupBean carrying the group's texts, counts, admin flags,
 * user lists, sub columns and top posts. All members are public fields with pass-through getters
 * and setters; nothing is checked or derived. GroupBean and the classes nested in it implement
 * Serializable but the outer class does not, so only a GroupBean can go through Java
 * serialisation, and then every object reachable from its fields must be serialisable too.
 */
package com.norberex.shop.bean.resp;

import com.norberex.basebean.SubColumnData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RespShopTopicInfo {

    public GroupBean group;
    /**
     * Java booleans default to false, so both flags read false until set.
     */
    public boolean existedPrior;
    public boolean existedRank;

    public GroupBean getGroup() {
        return group;
    }

    public boolean isExistedPrior() {
        return existedPrior;
    }

    public boolean isExistedRank() {
        return existedRank;
    }

    public void setExistedPrior(boolean existedPrior) {
        this.existedPrior = existedPrior;
    }

    public void setExistedRank(boolean existedRank) {
        this.existedRank = existedRank;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    @Override
    public String toString() {
        return "CircleDetailData{" +
                "group=" + group +
                '}';
    }

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape; adding,
     * removing or retyping a field changes it, and bytes written with the earlier shape then fail
     * to read back with InvalidClassException.
     */
    public static class GroupBean implements Serializable {
        /**
         * Serialising a GroupBean throws NotSerializableException if a non-null value in
         * master_info, user_rank, img_top or subColumn belongs to a class that does not implement
         * Serializable.
         */
        public RespMasterInfo master_info;
        /**
         * img_top_three holds plain strings, while img_top below holds RespShopTopicUser objects.
         */
        public List<String> img_top_three;
        public String background_image;
        public String id;
        public String name;
        public String advert;
        public RespMasterAndUserRank user_rank;
        public List<RespShopTopicUser> img_top;
        /**
         * Counts such as users_count, hots_count, the two void_ counts, content_count_str and
         * posts_count are text, so they need parsing, with a null or empty check, before
         * arithmetic.
         */
        public String users_count;
        public String hots_count;
        public String summary;    // 分组描述
        public String notice;
        public String void_hots_count; //话题Hot数量（今日话题）
        public String void_users_count; //投票讨论UV数量（今日话题）
        /**
         * member_status, topic_type and the admin flags are ints that read 0 until set.
         */
        public int member_status;
        /**
         * Typed as ArrayList rather than List, and the setter takes an ArrayList too, so a List of
         * another kind must be copied into an ArrayList before it can be set.
         */
        public ArrayList<SubColumnData> subColumn;
        public int activity_flag; //活动标识（0=》没有活动；1=》有活动）
        public String show_goods;
        public int is_group_admin;//是否是圈主
        public int is_admin_rule;//是否有规则页设置权限
        public int is_product_topic;//是否是新品牌小组 1是0否
        public int topic_type;
        public List<GroupContentBean> group_content_top;  //最热帖子列表
        public String content_count_str;
        public String posts_count;

        public int getActivity_flag() {
            return activity_flag;
        }

        public String getAdvert() {
            return advert;
        }

        public String getBackground_image() {
            return background_image;
        }

        public String getContent_count_str() {
            return content_count_str;
        }

        public List<GroupContentBean> getGroup_content_top() {
            return group_content_top;
        }

        public String getHots_count() {
            return hots_count;
        }

        public String getId() {
            return id;
        }

        public List<RespShopTopicUser> getImg_top() {
            return img_top;
        }

        public List<String> getImg_top_three() {
            return img_top_three;
        }

        public int getIs_admin_rule() {
            return is_admin_rule;
        }

        public int getIs_group_admin() {
            return is_group_admin;
        }

        public int getIs_product_topic() {
            return is_product_topic;
        }

        public RespMasterInfo getMaster_info() {
            return master_info;
        }

        public int getMember_status() {
            return member_status;
        }

        public String getName() {
            return name;
        }

        public String getNotice() {
            return notice;
        }

        public String getPosts_count() {
            return posts_count;
        }

        public String getShow_goods() {
            return show_goods;
        }


        /**
         * Returns the stored list itself, so changes through it affect this GroupBean.
         */
        public ArrayList<SubColumnData> getSubColumn() {
            return subColumn;
        }


        public String getSummary() {
            return summary;
        }


        public int getTopic_type() {
            return topic_type;
        }

        public RespMasterAndUserRank getUser_rank() {
            return user_rank;
        }

        public String getUsers_count() {
            return users_count;
        }

        public String getVoid_hots_count() {
            return void_hots_count;
        }

        public String getVoid_users_count() {
            return void_users_count;
        }

        public void setActivity_flag(int activity_flag) {
            this.activity_flag = activity_flag;
        }

        public void setAdvert(String advert) {
            this.advert = advert;
        }

        public void setBackground_image(String background_image) {
            this.background_image = background_image;
        }

        public void setContent_count_str(String content_count_str) {
            this.content_count_str = content_count_str;
        }

        public void setGroup_content_top(List<GroupContentBean> group_content_top) {
            this.group_content_top = group_content_top;
        }

        public void setHots_count(String hots_count) {
            this.hots_count = hots_count;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg_top(List<RespShopTopicUser> img_top) {
            this.img_top = img_top;
        }

        public void setImg_top_three(List<String> img_top_three) {
            this.img_top_three = img_top_three;
        }

        public void setIs_admin_rule(int is_admin_rule) {
            this.is_admin_rule = is_admin_rule;
        }

        public void setIs_group_admin(int is_group_admin) {
            this.is_group_admin = is_group_admin;
        }

        public void setIs_product_topic(int is_product_topic) {
            this.is_product_topic = is_product_topic;
        }


        public void setMaster_info(RespMasterInfo master_info) {
            this.master_info = master_info;
        }

        public void setMember_status(int member_status) {
            this.member_status = member_status;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setPosts_count(String posts_count) {
            this.posts_count = posts_count;
        }

        public void setShow_goods(String show_goods) {
            this.show_goods = show_goods;
        }



        public void setSubColumn(ArrayList<SubColumnData> subColumn) {
            this.subColumn = subColumn;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTopic_type(int topic_type) {
            this.topic_type = topic_type;
        }

        public void setUser_rank(RespMasterAndUserRank user_rank) {
            this.user_rank = user_rank;
        }

        public void setUsers_count(String users_count) {
            this.users_count = users_count;
        }

        public void setVoid_hots_count(String void_hots_count) {
            this.void_hots_count = void_hots_count;
        }

        public void setVoid_users_count(String void_users_count) {
            this.void_users_count = void_users_count;
        }

        /**
         * ImgTopBean also declares no serialVersionUID, so changing its fields changes the
         * computed id in the same way; every field, point and group_id included, is text.
         */
        public static class ImgTopBean implements Serializable {

            public String id;
            public String nickname;
            public String profile_image;
            public String point;
            public String uid;
            public String group_id;

            public String getGroup_id() {
                return group_id;
            }

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPoint() {
                return point;
            }

            public String getProfile_image() {
                return profile_image;
            }

            public String getUid() {
                return uid;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public void setProfile_image(String profile_image) {
                this.profile_image = profile_image;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }
        }

        public static class GroupContentBean implements Serializable {
        }
    }
}
