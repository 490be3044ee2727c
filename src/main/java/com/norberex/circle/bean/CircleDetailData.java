/*
 * Holds one circle's detail: a banner, the group's own data, activities and pinned top content.
 * GroupBean carries the circle's texts, counters, flags, ranked member images and sub-columns,
 * with ImgTopBean for each ranked member; TopContentBean describes one pinned item. The nested
 * beans implement Serializable but the outer holder does not, so only the nested beans can go
 * through Java serialization on their own. All accessors just read or assign fields, and lists
 * stay null when never set.
 */
package com.norberex.circle.bean;

import com.norberex.basebean.ActivityBean;
import com.norberex.basebean.SubColumnData;
import com.norberex.home.flow.resp.BannerBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 圈子信息
 */
public class CircleDetailData {

    /**
     * banner, group, activity and top_content are public and also reachable through plain
     * accessors; either path reads the same field.
     */
    public BannerBean banner;
    public GroupBean group;
    public List<ActivityBean> activity;
    public List<TopContentBean> top_content;

    public BannerBean getBanner() {
        return banner;
    }

    /**
     * Returns the same GroupBean object held here, so edits made through it show up in this
     * CircleDetailData.
     */
    public GroupBean getGroup() {
        return group;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public List<TopContentBean> getTop_content() {
        return top_content;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    /**
     * Setters replace the whole list reference; none merges with the previous list.
     */
    public void setTop_content(List<TopContentBean> top_content) {
        this.top_content = top_content;
    }

    /**
     * Prints group before banner even though banner is declared first; nested values appear
     * through their own toString, so GroupBean, which defines none, shows only its class name and
     * hash code.
     */
    @Override
    public String toString() {
        return "CircleDetailData{" +
                "group=" + group +
                ", banner=" + banner +
                ", activity=" + activity +
                ", top_content=" + top_content +
                '}';
    }

    /**
     * Implements Serializable, unlike its outer class; for that to succeed its fields must stay
     * serializable too, including the SubColumnData elements of subColumn.
     */
    public static class GroupBean implements Serializable {
        /**
         * The int has no range checks here, so any value the data carries is kept as is.
         */
        public int member_status; //在此圈子的状态
        public String id;
        public String background_image;
        public String name;
        public String notice;
        public String advert;
        public String summary;
        /**
         * Each count comes as a String, paired with a void_ counterpart that is stored
         * independently; nothing here derives one from the other.
         */
        public String hots_count;
        public String void_hots_count;
        public String users_count;
        public String void_users_count;
        public String posts_count;
        /**
         * activity_flag, topic_type, is_admin_rule and is_group_admin are int flags left at 0 when
         * absent.
         */
        public int activity_flag;
        public int topic_type;
        public int is_admin_rule;
        /**
         * A String, not an int, so a check for showing goods must compare text such as "1", and
         * null matches neither value.
         */
        public String show_goods; //是否显示 电商 0：不显示 1：显示
        public int is_group_admin;
        /**
         * Its elements are GroupContentBean, which declares no fields, so each entry carries no
         * values of its own.
         */
        public List<GroupContentBean> group_content_top;
        /**
         * existedPrior and existedRank default to false when absent; their accessors use the is
         * prefix.
         */
        public boolean existedPrior;
        public boolean existedRank;
        /**
         * img_top holds full ImgTopBean entries while img_top_three holds plain strings; the two
         * lists are kept separately, with no check that they match in length or order.
         */
        public List<ImgTopBean> img_top;
        public List<String> img_top_three;
        /**
         * Declared as ArrayList rather than List, so callers of the setter must pass an ArrayList.
         */
        public ArrayList<SubColumnData> subColumn;

        public int getIs_group_admin() {
            return is_group_admin;
        }

        public void setIs_group_admin(int is_group_admin) {
            this.is_group_admin = is_group_admin;
        }

        public List<ImgTopBean> getImg_top() {
            return img_top;
        }

        /**
         * Returns strings only; which entries are the top three is not derived here from img_top
         * or its is_top flags.
         */
        public List<String> getImg_top_three() {
            return img_top_three;
        }

        public void setImg_top(List<ImgTopBean> img_top) {
            this.img_top = img_top;
        }

        public void setImg_top_three(List<String> img_top_three) {
            this.img_top_three = img_top_three;
        }

        public int getMember_status() {
            return this.member_status;
        }

        public void setMember_status(int member_status) {
            this.member_status = member_status;
        }

        public String getId() {
            return id;
        }

        public String getBackground_image() {
            return background_image;
        }

        public String getName() {
            return name;
        }

        public String getNotice() {
            return notice;
        }

        public String getAdvert() {
            return advert;
        }

        public String getSummary() {
            return summary;
        }

        public String getHots_count() {
            return hots_count;
        }

        public String getVoid_hots_count() {
            return void_hots_count;
        }

        public String getUsers_count() {
            return users_count;
        }

        public String getVoid_users_count() {
            return void_users_count;
        }

        public String getPosts_count() {
            return posts_count;
        }

        public int getActivity_flag() {
            return activity_flag;
        }

        public int getTopic_type() {
            return topic_type;
        }

        public int getIs_admin_rule() {
            return is_admin_rule;
        }

        public List<GroupContentBean> getGroup_content_top() {
            return group_content_top;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setBackground_image(String background_image) {
            this.background_image = background_image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setAdvert(String advert) {
            this.advert = advert;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setHots_count(String hots_count) {
            this.hots_count = hots_count;
        }

        public void setVoid_hots_count(String void_hots_count) {
            this.void_hots_count = void_hots_count;
        }

        public void setUsers_count(String users_count) {
            this.users_count = users_count;
        }

        public void setVoid_users_count(String void_users_count) {
            this.void_users_count = void_users_count;
        }

        public void setPosts_count(String posts_count) {
            this.posts_count = posts_count;
        }

        public void setActivity_flag(int activity_flag) {
            this.activity_flag = activity_flag;
        }

        public void setTopic_type(int topic_type) {
            this.topic_type = topic_type;
        }

        public void setIs_admin_rule(int is_admin_rule) {
            this.is_admin_rule = is_admin_rule;
        }

        public void setGroup_content_top(List<GroupContentBean> group_content_top) {
            this.group_content_top = group_content_top;
        }

        public String getShow_goods() {
            return show_goods;
        }

        public void setShow_goods(String show_goods) {
            this.show_goods = show_goods;
        }

        public ArrayList<SubColumnData> getSubColumn() {
            return subColumn;
        }

        public void setSubColumn(ArrayList<SubColumnData> subColumn) {
            this.subColumn = subColumn;
        }

        /**
         * Has no fields or methods; it serves only as the element type of group_content_top.
         */
        public static class GroupContentBean implements Serializable {
        }

        /**
         * One ranked member entry in img_top; point, like the group counters, is kept as a String.
         */
        public static class ImgTopBean implements Serializable {
            public String id;
            public String group_id;
            public String uid;
            public String point;
            public String nickname;
            public String profile_image;
            /**
             * Its getter is named isIs_top because the field name already starts with is.
             */
            public boolean is_top; //是否在top3中

            public boolean isIs_top() {
                return is_top;
            }

            public void setIs_top(boolean is_top) {
                this.is_top = is_top;
            }

            public String getId() {
                return id;
            }

            public String getGroup_id() {
                return group_id;
            }

            public String getUid() {
                return uid;
            }

            public String getPoint() {
                return point;
            }

            public String getNickname() {
                return nickname;
            }

            public String getProfile_image() {
                return profile_image;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setProfile_image(String profile_image) {
                this.profile_image = profile_image;
            }
        }
    }

    /**
     * One pinned content item; ids and types are Strings except source_type, which is an int
     * defaulting to 0.
     */
    public static class TopContentBean implements Serializable {
        public String gid;
        public String cid;
        public String title;
        public String content_type;
        public int source_type;
        public String master_type;
        public String type;
        /**
         * The only camelCase field here; any lookup by field name must use activityId, not an
         * underscored form.
         */
        public String activityId;

        public String getActivityId() {
            return activityId;
        }

        public String getCid() {
            return cid;
        }

        public String getContent_type() {
            return content_type;
        }

        public String getGid() {
            return gid;
        }

        public String getMaster_type() {
            return master_type;
        }

        public int getSource_type() {
            return source_type;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setContent_type(String content_type) {
            this.content_type = content_type;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public void setMaster_type(String master_type) {
            this.master_type = master_type;
        }

        public void setSource_type(int source_type) {
            this.source_type = source_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Omits master_type and type, so two items differing only in those print alike; activityId
         * is printed without quotes, unlike the other strings.
         */
        @Override
        public String toString() {
            return "TopContentBean{" +
                    "gid='" + gid + '\'' +
                    ", cid='" + cid + '\'' +
                    ", title='" + title + '\'' +
                    ", content_type='" + content_type + '\'' +
                    ", source_type=" + source_type +
                    ", activityId=" + activityId +
                    '}';
        }
    }


}
