/*
 * Response model for one item in a home-feed tab. It carries the display and action data for
 * posts, works, live streams, ads, activities and recommendation cards. Its fields are public and
 * also mirrored by plain getter and setter pairs, so callers may use either. It implements
 * MultiItemEntity from BaseRecyclerViewAdapterHelper, so a multi-type list adapter asks each item
 * for getItemType and uses the returned TYPE_ code to pick the row layout. That code is recomputed
 * on every call from master_type and type, so changing either field changes which layout the item
 * maps to at the next bind.
 */
package com.norberex.home.flow.resp;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norberex.basebean.RespPicture;
import com.norberex.constant.app.Content;

import java.util.List;

public class RespTabContent implements MultiItemEntity {
    /**
     * View-type codes returned by getItemType. They are distinct ints from 0 to 6 and serve as
     * keys for the adapter's layout lookup, so a new code must not reuse an existing value.
     */
    public static final int TYPE_DYNAMIC = 0;
    public static final int TYPE_WORK = 1;
    public static final int TYPE_RECOMMEND_TALENT = 2; //推荐达人
    public static final int TYPE_RECOMMEND_CIRCLE = 3; //推荐圈子
    public static final int TYPE_RECOMMEND_LIVE = 4; //推荐直播
    public static final int TYPE_ADVERTISING = 5;//广告
    public static final int TYPE_ACTIVITY = 6; //活动

    /**
     * Kept as a String and compared by text in getItemType against the Content.Master_Type
     * constants, so a value is recognised only if its text matches a constant exactly.
     */
    public String master_type;  //文章类型0是普通图文，20推荐圈子，21推荐达人，24广告，2职业视频，3：站内链接，4，站外链接
    public String action_type;//点击行为1-进入直播间。2-进入内容详情，3-进入个人主页，4-进入直播预览，5-外部链接
    public String action_data;//行为对应的数据
    /**
     * Several loosely related String fields are declared together here. The sizes wsize and hsize
     * are text, so a caller doing size arithmetic must parse them first and handle null.
     */
    public String wsize, hsize, award, published_at, profile_image, nickname, contentTxt, content_type, content, content_id;
    public String start_time;
    public String end_time;
    public String topic_id;
    public String is_del;
    public String user_count;
    public String cover;
    public String index_img;
    public String users_count;
    public String posts_count;
    public String title;
    public String content_num;
    public String status;
    public String uid;
    public String id;// 内容id
    public String information_img; // 头像
    /**
     * Stored as text, so a caller needing a numeric timestamp must parse it, and parsing throws on
     * null or non-digit content.
     */
    public String updated_miltime;    // 毫秒 时间戳
    public String tag_name;   //关注标签
    public String topic_name;  //关注话题
    public String groupName; //关注圈子
    public String moments_count;   // 帖子
    public String aid; // 广告的id，统计广告的必要id
    public String show_cover_title; // 是否显示标题 1 显示 0 不显示
    /**
     * Like the other int fields, this defaults to 0 on a new object, so an unset value cannot be
     * told apart from a real 0.
     */
    public int push_status; // 直播状态，0=未开始直播、1=正在直播、2=已结束直播'。只有master_type 是2才有此项
    public int is_reward; // 获取活动标题后面是不是有打赏icon 1 有 0 没有
    public String created_at; // 更新时间
    public String void_users_count;
    public String followCount; //活动标题下文案
    /**
     * May be null if never set, and the getter returns this same list reference, so changes made
     * through it change this object.
     */
    public List<String> followProfiles;// 关注人的头像
    /**
     * Compared as text in getItemType, both against Content.Type.CONTENT_TYPE_LIVE and against the
     * literals "31" to "34".
     */
    public String type;    // 是普通图文 还是作品 作品 3  图文0
    public int is_praise; //是否点赞
    public int isFollowContent;
    /**
     * Boxed, so it can be null, unlike the int fields around it. Auto-unboxing the getter's result
     * into an int throws NullPointerException when it is null.
     */
    public Integer praise_num;//点赞数

    public String hot_point; //直播热度
    public int live_frame;//0, 直播间权限1普通2vip3特殊权限4vip认证

    public List<RespPicture> picture; // 相册图片


    public String getAction_data() {
        return action_data;
    }

    public void setAction_data(String action_data) {
        this.action_data = action_data;
    }

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }


    public int getLive_frame() {
        return live_frame;
    }

    public void setLive_frame(int live_frame) {
        this.live_frame = live_frame;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }


    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }


    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getHot_point() {
        return hot_point;
    }

    public void setHot_point(String hot_point) {
        this.hot_point = hot_point;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getUpdated_miltime() {
        return updated_miltime;
    }

    public void setUpdated_miltime(String updated_miltime) {
        this.updated_miltime = updated_miltime;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getUser_count() {
        return user_count;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getWsize() {
        return wsize;
    }

    public void setWsize(String wsize) {
        this.wsize = wsize;
    }

    public String getHsize() {
        return hsize;
    }

    public void setHsize(String hsize) {
        this.hsize = hsize;
    }

    public int getIsFollowContent() {
        return isFollowContent;
    }

    public void setIsFollowContent(int isFollowContent) {
        this.isFollowContent = isFollowContent;
    }

    public String getFollowCount() {
        return followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public List<String> getFollowProfiles() {
        return followProfiles;
    }

    public void setFollowProfiles(List<String> followProfiles) {
        this.followProfiles = followProfiles;
    }

    public String getShow_cover_title() {
        return show_cover_title;
    }

    public void setShow_cover_title(String show_cover_title) {
        this.show_cover_title = show_cover_title;
    }

    public int getPush_status() {
        return push_status;
    }

    public void setPush_status(int push_status) {
        this.push_status = push_status;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getMoments_count() {
        return moments_count;
    }

    public void setMoments_count(String moments_count) {
        this.moments_count = moments_count;
    }

    public String getInformation_img() {
        return information_img;
    }

    public void setInformation_img(String information_img) {
        this.information_img = information_img;
    }

    public String getIndex_img() {
        return index_img;
    }

    public void setIndex_img(String index_img) {
        this.index_img = index_img;
    }

    public String getUsers_count() {
        return users_count;
    }

    public void setUsers_count(String users_count) {
        this.users_count = users_count;
    }

    public String getPosts_count() {
        return posts_count;
    }

    public void setPosts_count(String posts_count) {
        this.posts_count = posts_count;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }


    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPublished_at() {
        return published_at;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }

    public String getContentTxt() {
        return contentTxt;
    }

    public void setContentTxt(String contentTxt) {
        this.contentTxt = contentTxt;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_reward() {
        return is_reward;
    }

    public void setIs_reward(int is_reward) {
        this.is_reward = is_reward;
    }


    public String getVoid_users_count() {
        return void_users_count;
    }

    public void setVoid_users_count(String void_users_count) {
        this.void_users_count = void_users_count;
    }

    public Integer getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(Integer praise_num) {
        this.praise_num = praise_num;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Returns the stored list itself rather than a copy, so the result is null when nothing was
     * set.
     */
    public List<RespPicture> getPicture() {
        return picture;
    }

    public void setPicture(List<RespPicture> picture) {
        this.picture = picture;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent_num() {
        return content_num;
    }

    public void setContent_num(String content_num) {
        this.content_num = content_num;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaster_type() {
        return master_type;
    }

    public void setMaster_type(String master_type) {
        this.master_type = master_type;
    }

    /**
     * The checks run in a fixed order and the first match returns, so their order matters. For
     * example, master_type equal to CONTENT_MASTER_TYPE_WORK with type equal to CONTENT_TYPE_LIVE
     * returns TYPE_RECOMMEND_LIVE (4). The same master_type with type "32" returns TYPE_ACTIVITY
     * (6). With a type matching neither check, it reaches the plain work rule and returns
     * TYPE_WORK (1).
     */
    @Override
    public int getItemType() {
        // Circle and talent recommendations are tested first, so they take precedence over every
        // later rule, including the type "34" activity rule.
        if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_RECOMMEND_CIRCLE)) {
            return TYPE_RECOMMEND_CIRCLE;

        }
        if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_RECOMMEND_TALENT)) {
            return TYPE_RECOMMEND_TALENT;
        }
        // Needs both fields, because master_type alone would also satisfy the plain work rule
        // further down. This check must therefore stay above that rule.
        if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_WORK) && TextUtils.equals(type, Content.Type.CONTENT_TYPE_LIVE)) {
            return TYPE_RECOMMEND_LIVE;
        }
        if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_ADVERTISING)) {
            return TYPE_ADVERTISING;
        }

        // Java binds && tighter than ||, so this reads as (work master_type and type 31, 32 or 33)
        // or type 34. A type of "34" therefore yields TYPE_ACTIVITY for any master_type not
        // already matched above.
        if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_WORK) && (TextUtils.equals(type, "31") || TextUtils.equals(type, "32") || TextUtils.equals(type, "33")) ||
                (TextUtils.equals(type, "34"))) {  //0是普通图文，1：拍贴文，2：拍视频，6表示电子期刋， 8表示直播，31-官方活动，32-品牌活动，33-优惠活动，34-付费互动
            return TYPE_ACTIVITY;
        }
        // Two different master_type constants share the dynamic layout.
        if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC) || TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW)) {  // 拍帖、视频
            return TYPE_DYNAMIC;
        }
        // Reached only when type was neither the live type nor 31 to 34, so this is the fallback
        // for ordinary work items.
        if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_WORK)) {  // 普通图文
            return TYPE_WORK;
        }


        // An unrecognised master_type falls back to the dynamic layout rather than failing, so the
        // adapter always gets a valid code.
        return TYPE_DYNAMIC;
    }
}
