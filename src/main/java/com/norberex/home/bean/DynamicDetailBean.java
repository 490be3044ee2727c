/*
 * Holds the detail of one feed post, the payload that HomeApiService.getDynamicDetail wraps in
 * BaseResponse. It carries text fields, author info, counters, flags for the viewing user,
 * pictures, products, groups and an optional activity. Each field has a plain getter and setter
 * with no checks or copying. A post can embed another complete post through original_post.
 * GroupsInfoBean describes each entry of groups_info.
 */
package com.norberex.home.bean;

import com.norberex.basebean.ActivityBean;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespProducts;
import com.norberex.basebean.RespUserInfo;

import java.util.ArrayList;

/**
 * No field has an initializer or serialization annotation. Until a setter or a name-based mapper
 * fills them, object fields stay null, ints and the long stay 0, and booleans stay false. A key
 * missing from the source data therefore leaves its field at that default.
 */
public class DynamicDetailBean {
    private String id;
    private String uid;
    private String account_type;

    private String master_type;

    private String cover;
    private String type;
    private String title;
    private String content;

    private String vip_flag;
    private String intro;
    private String status;
    private String created_at;

    /**
     * createtime is numeric while created_at is text. Neither is computed from the other here, so
     * setting one leaves the other unchanged.
     */
    private long createtime;
    //1精彩   0 非
    private int is_excellent;

    /**
     * The counters are strings, so any arithmetic must parse them first. For example, a like on
     * "12" becomes Integer.parseInt("12") + 1 = 13, stored back as "13". A null or non-numeric
     * value fails that parse.
     */
    private String praise_num;
    private String share_num;
    private String comments_num;
    private String show_cover_title;
    private String user_top;
    private String share_title;
    private RespUserInfo user;
    /**
     * original_post has the same type as its holder, so posts can nest to any depth. toString does
     * not print this field, so logging a post does not descend into the embedded one.
     */
    private DynamicDetailBean original_post;
    //终端
    private String terminal_name;
    //位置
    private String location;
    private String good_ids;
    /**
     * is_praise and is_share are ints, while is_comment and is_fans are booleans. Following the
     * JavaBean convention for booleans, their getters are named isIs_comment and isIs_fans.
     */
    private int is_praise;
    private int is_share;
    private boolean is_comment;
    private boolean is_fans;

    /**
     * toString prints this list under the label new_praise_list, not under its field name.
     */
    private ArrayList<String>praise_list;

    //活动信息
    private ActivityBean activity_info;
    /**
     * These list getters return the stored list object itself, so adding to or removing from the
     * returned list changes this bean.
     */
    private ArrayList<GroupsInfoBean> groups_info;
    private ArrayList<RespProducts> product_list;
    private ArrayList<RespPicture> picture;

    public ArrayList<RespProducts> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(ArrayList<RespProducts> product_list) {
        this.product_list = product_list;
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

    public DynamicDetailBean getOriginal_post() {
        return original_post;
    }

    public void setOriginal_post(DynamicDetailBean original_post) {
        this.original_post = original_post;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public int getIs_excellent() {
        return is_excellent;
    }

    public void setIs_excellent(int is_excellent) {
        this.is_excellent = is_excellent;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public String getVip_flag() {
        return vip_flag;
    }

    public void setVip_flag(String vip_flag) {
        this.vip_flag = vip_flag;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public String getShare_num() {
        return share_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public String getComments_num() {
        return comments_num;
    }

    public void setComments_num(String comments_num) {
        this.comments_num = comments_num;
    }

    public String getShow_cover_title() {
        return show_cover_title;
    }

    public void setShow_cover_title(String show_cover_title) {
        this.show_cover_title = show_cover_title;
    }

    public String getUser_top() {
        return user_top;
    }

    public void setUser_top(String user_top) {
        this.user_top = user_top;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public RespUserInfo getUser() {
        return user;
    }

    public void setUser(RespUserInfo user) {
        this.user = user;
    }

    public ActivityBean getActivity_info() {
        return activity_info;
    }

    public void setActivity_info(ActivityBean activity_info) {
        this.activity_info = activity_info;
    }

    public String getGood_ids() {
        return good_ids;
    }

    public void setGood_ids(String good_ids) {
        this.good_ids = good_ids;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    public int getIs_share() {
        return is_share;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public boolean isIs_comment() {
        return is_comment;
    }

    public void setIs_comment(boolean is_comment) {
        this.is_comment = is_comment;
    }

    public boolean isIs_fans() {
        return is_fans;
    }

    public void setIs_fans(boolean is_fans) {
        this.is_fans = is_fans;
    }

    public ArrayList<RespPicture> getPicture() {
        return picture;
    }

    public void setPicture(ArrayList<RespPicture> picture) {
        this.picture = picture;
    }

    public ArrayList<GroupsInfoBean> getGroups_info() {
        return groups_info;
    }

    public void setGroups_info(ArrayList<GroupsInfoBean> groups_info) {
        this.groups_info = groups_info;
    }

    public ArrayList<String> getPraise_list() {
        return praise_list;
    }

    public void setPraise_list(ArrayList<String> praise_list) {
        this.praise_list = praise_list;
    }

    /**
     * Prints most fields but leaves out createtime, is_excellent, original_post, terminal_name,
     * location and activity_info. product_list appears under the label product. A null string
     * prints inside quotes as 'null', and user, picture, groups_info and the lists print through
     * their own toString.
     */
    @Override
    public String toString() {
        return "DynamicDetailBean{" +
                "id='" + id + '\'' +
                ", uid='" + uid + '\'' +
                ", account_type='" + account_type + '\'' +
                ", cover='" + cover + '\'' +
                ", master_type='" + master_type + '\'' +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", vip_flag='" + vip_flag + '\'' +
                ", intro='" + intro + '\'' +
                ", status='" + status + '\'' +
                ", created_at='" + created_at + '\'' +
                ", praise_num='" + praise_num + '\'' +
                ", share_num='" + share_num + '\'' +
                ", comments_num='" + comments_num + '\'' +
                ", show_cover_title='" + show_cover_title + '\'' +
                ", user_top='" + user_top + '\'' +
                ", share_title='" + share_title + '\'' +
                ", user=" + user +
                ", good_ids='" + good_ids + '\'' +
                ", is_praise=" + is_praise +
                ", is_share=" + is_share +
                ", is_comment=" + is_comment +
                ", is_fans=" + is_fans +
                ", picture=" + picture +
                ", groups_info=" + groups_info +
                ", product=" + product_list +
                ", new_praise_list=" + praise_list +
                '}';
    }

    /**
     * Static, so it can be built without an outer DynamicDetailBean. All four fields are strings,
     * including users_count, so a count such as 0 is held as the text "0" and must be parsed
     * before any arithmetic.
     */
    public static class GroupsInfoBean {
        /**
         * id : 88
         * name : 这里是圈子名称
         * advert : 这里是广告
         * users_count : 0
         */

        private String id;
        private String name;
        private String advert;
        private String users_count;

        public String getUsers_count() {
            return users_count;
        }

        public void setUsers_count(String users_count) {
            this.users_count = users_count;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAdvert() {
            return advert;
        }

        public void setAdvert(String advert) {
            this.advert = advert;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
