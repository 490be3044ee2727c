/*
 * Describes one entry of a tab's content feed and picks its list layout. getItemType, required by
 * the adapter library's MultiItemEntity interface, maps the string fields master_type and type
 * onto one of seven int codes, testing them in a fixed order. Every other member is stored state
 * with a getter and setter and no checks. Counts, sizes and times are kept as strings and flags as
 * ints. The activity fields and content_type, published_at and contentTxt near the end play no
 * part in choosing the layout.
 */
package com.norberex.home.main.find.resp;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;
import com.norberex.constant.app.Content;

/**
 * @Description: 返回参数 Tab资讯列表-itemInfo
 */

public class RespTabContent implements MultiItemEntity {

    /**
     * The seven codes getItemType can return, 0 through 6; every branch returns one of them, so a
     * layout must exist for each code the feed can produce.
     */
    public static final int TYPE_DYNAMIC = 0;               //动态  含博主作品
    public static final int TYPE_WORK = 1;                  //作品  含博主动态
    public static final int TYPE_RECOMMEND_TALENT = 2;      //推荐达人
    public static final int TYPE_RECOMMEND_CIRCLE = 3;      //推荐圈子
    public static final int TYPE_RECOMMEND_LIVE = 4;        //直播间
    public static final int TYPE_ADVERTISING = 5;           //广告
    public static final int TYPE_ACTIVITY = 6;              //活动


    private String id;//动态id
    /**
     * Separate from id; nothing in this class copies one into the other, so each holds only what
     * was set on it.
     */
    private String content_id;
    private String uid;//用户id
    private String aid;//articleid
    private String title;//动态标题
    private String cover;//动态封面
    private String groupName;//直播分组名称
    private String content;
    private String user_count;//直播的观看人数
    private String hsize;//高度
    private String wsize;//宽度
    /**
     * Matched by exact string equality in getItemType against Content.Type.CONTENT_TYPE_LIVE and
     * the literals "31" to "34"; a null type matches none of those literals.
     */
    private String type;//类型 0 文章，1 300*600的banner，8 直播
    /**
     * The main key for getItemType: every branch except the type "34" test depends on it.
     */
    private String master_type;//①当type=0的时候master_type为0，且master_type为1的时候使用新的版式
    private String show_cover_title;
    /**
     * Stored as given with no range check; an int field left unset reads 0, which the trailing
     * comment counts as not praised.
     */
    private int is_praise;//是否点赞 0 未点赞 1 已点赞
    private String praise_num;//点赞小红心图标下的点赞数
    private int is_reward;//是否被打赏过  1 表示打赏过
    private String created_at;//原始时间
    /**
     * Milliseconds kept as a String, so code that compares times must parse it first and handle a
     * null or non-numeric value.
     */
    private String updated_miltime;//毫秒数时间,用于时间计算
    private String profile_image;//用户头像
    private String nickname;//用户昵称
    private int isFollowContent;//是否关注动态博主  1 表示关注了
    private int live_frame;//直播间是否被冻结  0 正常直播  1 被冻结
    private int push_status;//是否在直播中 0 非直播 1 直播中
    private String hot_point;//热聊人数
    private String tag_name;
    private String topic_id;
    private String topic_name;
    private String posts_count;
    private String moments_count;
    private String users_count;
    private String void_users_count;
    private String content_num;
    private String followCount;
    /**
     * Null until setFollowProfiles is called; the setter keeps the list reference it receives and
     * the getter hands back that same reference.
     */
    private List<String> followProfiles;
    private String award;


    /**
     * Tests run top to bottom and the first match wins, so their order decides overlaps. Example:
     * master_type CONTENT_MASTER_TYPE_WORK with type "32" takes the live branch only if "32" is
     * the live type; otherwise it reaches the activity branch and returns TYPE_ACTIVITY, never
     * getting to the plain TYPE_WORK branch below. The result is computed on every call from the
     * current fields, not cached.
     */
    @Override
    public int getItemType() {
        // TextUtils.equals treats null and a string as unequal, so a null master_type fails every
        // master_type test against these constants and, unless type is "34", ends at the
        // TYPE_DYNAMIC fallback.
        if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_RECOMMEND_CIRCLE)) {
            return TYPE_RECOMMEND_CIRCLE;//TYPE_CIRCLE
        } else if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_RECOMMEND_TALENT)) {
            return TYPE_RECOMMEND_TALENT;
        } else if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_WORK) && TextUtils.equals(type, Content.Type.CONTENT_TYPE_LIVE)) {
            return TYPE_RECOMMEND_LIVE;
        } else if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_ADVERTISING)) {
            return TYPE_ADVERTISING;//AD
        } else if ((TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_WORK) && (TextUtils.equals(type, "31") || TextUtils.equals(type, "32") || TextUtils.equals(type, "33"))) || TextUtils.equals(type, "34")) {
            return TYPE_ACTIVITY;
        } else if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC) || TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW)) {
            return TYPE_DYNAMIC;//新版文图混排 动态（文图和视频通用，通过master_type的值来判断，0文图，1单图，2视频）
        } else if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_WORK)) {
            return TYPE_WORK;//作品
        }
        // Fallback for any master_type none of the tests recognise, so an unknown value shows with
        // the dynamic layout rather than failing.
        return TYPE_DYNAMIC;
    }


    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public String getType() {
        return type;
    }

    /**
     * getItemType reads type on each call, so setting it afterwards changes the layout code the
     * item reports.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getMaster_type() {
        return master_type;
    }

    /**
     * As with setType, a new master_type takes effect on the next getItemType call.
     */
    public void setMaster_type(String master_type) {
        this.master_type = master_type;
    }

    public String getShow_cover_title() {
        return show_cover_title;
    }

    public void setShow_cover_title(String show_cover_title) {
        this.show_cover_title = show_cover_title;
    }

    public String getPraise_num() {
        return praise_num;
    }

    /**
     * Stored as a String, so updating the count after a praise means parsing and formatting it
     * outside this class.
     */
    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_miltime() {
        return updated_miltime;
    }

    public void setUpdated_miltime(String updated_miltime) {
        this.updated_miltime = updated_miltime;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIs_praise() {
        return is_praise;
    }

    /**
     * Accepts any int; nothing keeps it at the 0 or 1 described on the field.
     */
    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }


    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getUser_count() {
        return user_count;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }

    public String getHsize() {
        return hsize;
    }

    public void setHsize(String hsize) {
        this.hsize = hsize;
    }

    public String getWsize() {
        return wsize;
    }

    public void setWsize(String wsize) {
        this.wsize = wsize;
    }

    public int getIs_reward() {
        return is_reward;
    }

    public void setIs_reward(int is_reward) {
        this.is_reward = is_reward;
    }

    public int getIsFollowContent() {
        return isFollowContent;
    }

    public void setIsFollowContent(int isFollowContent) {
        this.isFollowContent = isFollowContent;
    }

    public int getLive_frame() {
        return live_frame;
    }

    public void setLive_frame(int live_frame) {
        // No check ties this to push_status; the two flags are set independently.
        this.live_frame = live_frame;
    }

    public int getPush_status() {
        return push_status;
    }

    public void setPush_status(int push_status) {
        this.push_status = push_status;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getPosts_count() {
        return posts_count;
    }

    public void setPosts_count(String posts_count) {
        this.posts_count = posts_count;
    }

    public String getMoments_count() {
        return moments_count;
    }

    public void setMoments_count(String moments_count) {
        this.moments_count = moments_count;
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

    public String getContent_num() {
        return content_num;
    }

    public void setContent_num(String content_num) {
        this.content_num = content_num;
    }


    public String getFollowCount() {
        return followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public String getHot_point() {
        return hot_point;
    }

    public void setHot_point(String hot_point) {
        this.hot_point = hot_point;
    }

    public List<String> getFollowProfiles() {
        return followProfiles;
    }

    public void setFollowProfiles(List<String> followProfiles) {
        this.followProfiles = followProfiles;
    }

    public String getAward() {
        return award;
    }

    public void setAward(String award) {
        this.award = award;
    }




    //活动的字段
    private String index_img;
    /**
     * Together with index_img above, these activity fields never influence getItemType; an item
     * becomes TYPE_ACTIVITY from type and master_type alone, whatever these hold.
     */
    private String information_img;
    private String action_type;
    private String action_data;
    private String start_time;
    private String end_time;
    private String status;
    private String is_del;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndex_img() {
        return index_img;
    }

    public void setIndex_img(String index_img) {
        this.index_img = index_img;
    }

    public String getInformation_img() {
        return information_img;
    }

    public void setInformation_img(String information_img) {
        this.information_img = information_img;
    }

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public String getAction_data() {
        return action_data;
    }

    public void setAction_data(String action_data) {
        this.action_data = action_data;
    }

    /**
     * Start and end times are plain Strings; no parsing or ordering check relates start_time to
     * end_time here.
     */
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * is_del is a String rather than the int used by flags such as is_praise, so callers compare
     * it as text.
     */
    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    /**
     * content_type is a separate field from type and master_type and is not read by getItemType.
     */
    private String content_type;
    private String published_at;
    private String contentTxt;
    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getPublished_at() {
        return published_at;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

    /**
     * contentTxt is kept apart from content; neither accessor derives one from the other.
     */
    public String getContentTxt() {
        return contentTxt;
    }

    public void setContentTxt(String contentTxt) {
        this.contentTxt = contentTxt;
    }

}
