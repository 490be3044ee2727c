/*
 * Models the detail of one work as read from JSON, with nested types for its pictures, video play
 * options, groups, recommendations and products. The no-argument constructor first stamps
 * client-side values: app version, login token, theme style, device name and a base URL. When Gson
 * builds an instance, it runs that constructor and then writes JSON values over the fields, so
 * those client values last only for keys the JSON lacks. Most members are public fields with plain
 * accessors. A few parts stay raw JsonElement so any JSON shape is accepted. The live part becomes
 * a LiveBean only on demand through getLive, and setLive turns it back into a tree.
 */
package com.norberex.home.content.resp;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norberex.basebean.GoodsBean;
import com.norberex.basebean.RespCoinsBean;
import com.norberex.basebean.RespUserInfo;

import app.util.ScreenUtils;
import com.norberex.basecore.util.SpUtils;
import app.user.session.UserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Field names use the same snake_case as the JSON keys because, with a default Gson setup, keys
 * are matched to field names as written. Renaming a field therefore stops that key from being
 * read. Accessor names copy the field names, underscores included.
 */
public class RespWorksDetail {

    public String shareUid;
    /**
     * Always set by the constructor, to the stored preference value when it is non-empty or to the
     * built-in default otherwise. A base_url key in parsed JSON replaces it.
     */
    public String base_url;
    /**
     * Held as an untyped JsonElement so the parser accepts an object, array, string or null here
     * without failing. Nothing in this class converts it, so readers must inspect its shape
     * themselves.
     */
    public JsonElement productInfo;

    /**
     * Starts as an empty string rather than null. The constructor puts the session token here only
     * when the user is logged in, so null appears only if a setter or the JSON stores it.
     */
    public String token = "";
    public String version = "";
    /**
     * themestyle and terminal, like version, are filled from the app and device at construction.
     * terminal has no accessor and is read through the public field.
     */
    public String themestyle;
    public String terminal;
    /**
     * Raw JSON for the live part and its only stored copy. getLive decodes it on each call and
     * setLive re-encodes it.
     */
    public JsonElement live;

    public String id;
    public String uid;
    public String account_type;
    public String cover;
    public String master_type;
    public String type;
    public String title;
    public String content;
    public String vip_flag;
    public String intro;
    public String status;
    /**
     * Kept as the raw string from the JSON; nothing in this class parses it as a time.
     */
    public String created_at;
    /**
     * A boxed Integer, unlike the other counters, so it stays null when the key is missing, and
     * unboxing it then throws NullPointerException. share_num, comments_num and view_num are
     * Strings instead.
     */
    public Integer praise_num;
    public String share_num;
    public String share_feed_num;
    public String comments_num;
    public String show_cover_title;
    public String user_top;
    public String view_num;
    public String share_title;
    public String energy_desc;
    /**
     * Goods id lists are kept as single strings in whatever form the server sends; this class
     * never splits them.
     */
    public String picture_tag_goods_ids;
    /**
     * Plain ints, so a missing key leaves 0 rather than null, and 0 cannot be told apart from a
     * sent zero.
     */
    public int show_goods_id;
    public int goods_count;
    public String content_goods_ids;
    /**
     * activity_info and topics_info stay raw JsonElement values, like productInfo; only toString
     * reads them in this class.
     */
    public JsonElement activity_info;
    public JsonElement topics_info;
    /**
     * The flags mix types: is_praise, is_share and is_excellent are ints, while is_award,
     * is_comment and is_fans are booleans. A change of type in the JSON needs the matching field
     * type changed here or parsing of that key fails.
     */
    public int is_praise;
    public int is_share;
    public boolean is_award;
    public boolean is_comment;
    public RespUserInfo user;
    public boolean is_fans;
    public int is_excellent;
    /**
     * Decoded into the nested PlayOptionBean; null when the JSON has no video object.
     */
    public PlayOptionBean video;
    public ColumnInfoBean column_info;
    public RespCoinsBean coin_data;
    public int paper_read_time;
    /**
     * Has a setter but no getter; it is read through the public field and printed by toString.
     */
    public int sourceType;
    public int is_paper;
    /**
     * These list fields are null, not empty, when their keys are missing, so callers must check
     * before iterating.
     */
    public ArrayList<PictureBean> picture;
    public ArrayList<GroupsInfoBean> groups_info;
    public ArrayList<RecommendBean> recommend;
    public List<ProductBean> product_list;
    /**
     * Separate from terminal, which the constructor builds from the device. terminal_name is only
     * set by the JSON or by setTerminal_name.
     */
    public String terminal_name;

    /**
     * Because Gson calls this constructor for every instance it creates, each parsed object reads
     * the login session, shared preferences and app info once, before any JSON value is applied.
     */
    public RespWorksDetail() {
        // Version and theme are captured when the object is created, not when they are read. A
        // later theme change does not update an existing instance.
        this.version = ScreenUtils.getAppVersionName();
        // isLogin is checked first so that a logged-out user gets an empty string instead of
        // whatever getToken would return.
        this.token = UserManager.getInstance().isLogin() ? UserManager.getInstance().getToken() : "";
        this.themestyle = ScreenUtils.getThemeStyleName();
        // Joins manufacturer and model with one space. For example, manufacturer maker and model
        // M1 give maker M1.
        this.terminal = String.format("%s %s",Build.MANUFACTURER,Build.MODEL);
        // use the stored base url if there is one, else the default server
        if (!TextUtils.isEmpty(SpUtils.getInstance().getString("key_preferences_base_url", ""))){
            this.base_url=SpUtils.getInstance().getString("key_preferences_base_url");
        }else {
            // Reached both when the key was never written and when it holds an empty string, since
            // TextUtils.isEmpty treats the two alike.
            this.base_url="https://app.example/";
        }
    }

    public int getPaper_read_time() {
        return paper_read_time;
    }

    public void setPaper_read_time(int paper_read_time) {
        this.paper_read_time = paper_read_time;
    }

    public String getTerminal_name() {
        return terminal_name;
    }

    /**
     * Decodes live into a new LiveBean on every call, so edits to the returned object are lost
     * unless passed back through setLive. Only a JsonObject decodes. JsonNull, arrays and
     * primitives give null: live sent as [] or as "" returns null, while {} returns a LiveBean
     * whose fields keep their defaults.
     */
    public LiveBean getLive() {
        // The instanceof test already rules out null. The string tests then reject an element
        // whose text is empty or the word null.
        if (this.live != null && this.live instanceof JsonObject && !TextUtils.isEmpty(this.live.toString()) && !"null".equalsIgnoreCase(this.live.toString())) {
            // A new Gson with default settings is made for each call, so only Gson's default field
            // mapping applies to LiveBean here.
            Gson g = new Gson();
            // Keys that LiveBean has no field for are ignored, and fields without a key keep their
            // initial values.
            return g.fromJson(this.live, LiveBean.class);
        }
        return null;
    }

    /**
     * Encodes the bean back into a JsonElement tree. Passing null stores JsonNull, which getLive
     * then turns back into null, so the pair round-trips.
     */
    public void setLive(LiveBean live) {
        Gson g = new Gson();
        this.live = g.toJsonTree(live, LiveBean.class);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getThemestyle() {
        return themestyle;
    }

    public void setThemestyle(String themestyle) {
        this.themestyle = themestyle;
    }

    public String getShareUid() {
        return shareUid;
    }

    public void setShareUid(String shareUid) {
        this.shareUid = shareUid;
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

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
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

    public Integer getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(Integer praise_num) {
        this.praise_num = praise_num;
    }

    public String getShare_num() {
        return share_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public String getShare_feed_num() {
        return share_feed_num;
    }

    public void setShare_feed_num(String share_feed_num) {
        this.share_feed_num = share_feed_num;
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

    public String getView_num() {
        return view_num;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getEnergy_desc() {
        return energy_desc;
    }

    public void setEnergy_desc(String energy_desc) {
        this.energy_desc = energy_desc;
    }

    public String getPicture_tag_goods_ids() {
        return picture_tag_goods_ids;
    }

    public void setPicture_tag_goods_ids(String picture_tag_goods_ids) {
        this.picture_tag_goods_ids = picture_tag_goods_ids;
    }

    public int getShow_goods_id() {
        return show_goods_id;
    }

    public void setShow_goods_id(int show_goods_id) {
        this.show_goods_id = show_goods_id;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    public String getContent_goods_ids() {
        return content_goods_ids;
    }

    public void setContent_goods_ids(String content_goods_ids) {
        this.content_goods_ids = content_goods_ids;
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

    public boolean isIs_award() {
        return is_award;
    }

    public void setIs_award(boolean is_award) {
        this.is_award = is_award;
    }

    public boolean isIs_comment() {
        return is_comment;
    }

    public void setIs_comment(boolean is_comment) {
        this.is_comment = is_comment;
    }

    public RespUserInfo getUser() {
        return user;
    }

    public void setUser(RespUserInfo user) {
        this.user = user;
    }

    public boolean isIs_fans() {
        return is_fans;
    }

    public void setIs_fans(boolean is_fans) {
        this.is_fans = is_fans;
    }

    public int getIs_excellent() {
        return is_excellent;
    }

    public void setIs_excellent(int is_excellent) {
        this.is_excellent = is_excellent;
    }

    public PlayOptionBean getVideo() {
        return video;
    }

    public void setVideo(PlayOptionBean video) {
        this.video = video;
    }

    public ColumnInfoBean getColumn_info() {
        return column_info;
    }

    public void setColumn_info(ColumnInfoBean column_info) {
        this.column_info = column_info;
    }

    public RespCoinsBean getCoin_data() {
        return coin_data;
    }

    public void setCoin_data(RespCoinsBean coin_data) {
        this.coin_data = coin_data;
    }



    public ArrayList<PictureBean> getPicture() {
        return picture;
    }

    public void setPicture(ArrayList<PictureBean> picture) {
        this.picture = picture;
    }

    /**
     * Returns the list typed as List while the field and setter use ArrayList. Callers that need
     * ArrayList methods can read the public field.
     */
    public List<GroupsInfoBean> getGroups_info() {
        return groups_info;
    }

    public void setGroups_info(ArrayList<GroupsInfoBean> groups_info) {
        this.groups_info = groups_info;
    }

    public ArrayList<RecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(ArrayList<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public List<ProductBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ProductBean> product_list) {
        this.product_list = product_list;
    }

    public int getIs_paper() {
        return is_paper;
    }

    public void setIs_paper(int is_paper) {
        this.is_paper = is_paper;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTerminal_name(String terminal_name) {
        this.terminal_name = terminal_name;
    }

    /**
     * One entry of the picture list, carrying only its image URL string.
     */
    public static class PictureBean {

        public String pic_url;

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }
    }

    /**
     * Video play options. Each field maps to the JSON key of the same name, so mixed forms such as
     * fileID and player_duration must match the server exactly.
     */
    public static class PlayOptionBean {

        public String t;
        public String name;
        public long size;
        public int exper;
        public String us;
        public String sign;
        public String fileID;
        public String appID;
        /**
         * Kept as the float sent; no unit conversion happens in this class.
         */
        public float player_duration;
        public boolean transcode;
        public int width;
        public int height;
        public String psign;

        public String getT() {
            return t;
        }

        public void setT(String t) {
            this.t = t;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public int getExper() {
            return exper;
        }

        public void setExper(int exper) {
            this.exper = exper;
        }

        public String getUs() {
            return us;
        }

        public void setUs(String us) {
            this.us = us;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getFileID() {
            return fileID;
        }

        public void setFileID(String fileID) {
            this.fileID = fileID;
        }

        public String getAppID() {
            return appID;
        }

        public void setAppID(String appID) {
            this.appID = appID;
        }

        public float getPlayer_duration() {
            return player_duration;
        }

        public void setPlayer_duration(float player_duration) {
            this.player_duration = player_duration;
        }

        public boolean isTranscode() {
            return transcode;
        }

        public void setTranscode(boolean transcode) {
            this.transcode = transcode;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getPsign() {
            return psign;
        }

        public void setPsign(String psign) {
            this.psign = psign;
        }

        /**
         * Lists all thirteen fields in declaration order. width and height are printed inside
         * quotes even though they are ints.
         */
        @Override
        public String toString() {
            return "PlayOptionBean{" +
                    "t='" + t + '\'' +
                    ", name='" + name + '\'' +
                    ", size=" + size +
                    ", exper=" + exper +
                    ", us='" + us + '\'' +
                    ", sign='" + sign + '\'' +
                    ", fileID='" + fileID + '\'' +
                    ", appID='" + appID + '\'' +
                    ", player_duration=" + player_duration +
                    ", transcode=" + transcode +
                    ", width='" + width + '\'' +
                    ", height='" + height + '\'' +
                    ", psign='" + psign + '\'' +
                    '}';
        }
    }

    /**
     * One group the work belongs to. Its counts are Strings as sent, and category_info stays raw
     * JSON.
     */
    public static class GroupsInfoBean {

        public String id;
        public String advert;
        public String name;
        public String users_count;
        public String summary;
        public String background_image;
        public String notice;
        /**
         * void_hots_count, hots_count, void_users_count and users_count are independent Strings;
         * no relation between them is enforced here.
         */
        public String void_hots_count;
        public String hots_count;
        public String void_users_count;
        public String show_goods;
        public String posts_count;
        public String topic_type;
        public String updated_at;
        public boolean has_act;
        /**
         * Raw JsonElement with no accessor; no field in this file has the CategoryInfoBean type,
         * and nothing here converts category_info into one.
         */
        public JsonElement category_info;
        /**
         * Null when the key is missing; each element holds only an id and a name.
         */
        public ArrayList<ColumnBean> column;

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

        public String getUsers_count() {
            return users_count;
        }

        public void setUsers_count(String users_count) {
            this.users_count = users_count;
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

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public boolean isHas_act() {
            return has_act;
        }

        public void setHas_act(boolean has_act) {
            this.has_act = has_act;
        }


        public ArrayList<ColumnBean> getColumn() {
            return column;
        }

        public void setColumn(ArrayList<ColumnBean> column) {
            this.column = column;
        }

        /**
         * Prints category_info as its raw JSON text, and prints column through ArrayList.toString,
         * which calls ColumnBean.toString for each element.
         */
        @Override
        public String toString() {
            return "GroupsInfoBean{" +
                    "id='" + id + '\'' +
                    ", advert='" + advert + '\'' +
                    ", name='" + name + '\'' +
                    ", users_count='" + users_count + '\'' +
                    ", summary='" + summary + '\'' +
                    ", background_image='" + background_image + '\'' +
                    ", notice='" + notice + '\'' +
                    ", void_hots_count='" + void_hots_count + '\'' +
                    ", hots_count='" + hots_count + '\'' +
                    ", void_users_count='" + void_users_count + '\'' +
                    ", show_goods='" + show_goods + '\'' +
                    ", posts_count='" + posts_count + '\'' +
                    ", topic_type='" + topic_type + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    ", has_act=" + has_act +
                    ", category_info=" + category_info +
                    ", column=" + column +
                    '}';
        }
    }

    /**
     * A flat record of id, name, sort_by, status and two timestamps, all Strings. No field type in
     * this file refers to it.
     */
    public static class CategoryInfoBean {

        public String id;
        public String name;
        public String sort_by;
        public String status;
        public String created_at;
        public String updated_at;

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

        public String getSort_by() {
            return sort_by;
        }

        public void setSort_by(String sort_by) {
            this.sort_by = sort_by;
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

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        @Override
        public String toString() {
            return "CategoryInfoBean{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    ", sort_by='" + sort_by + '\'' +
                    ", status='" + status + '\'' +
                    ", created_at='" + created_at + '\'' +
                    ", updated_at='" + updated_at + '\'' +
                    '}';
        }
    }

    /**
     * Minimal id and name pair used as the element type of GroupsInfoBean.column.
     */
    public static class ColumnBean {

        public String id;
        public String name;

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

        @Override
        public String toString() {
            return "ColumnBean{" +
                    "id='" + id + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }

    /**
     * One recommended work. Its praise_num is a String, whereas the outer class uses an Integer,
     * so a value cannot be moved between them without conversion.
     */
    public static class RecommendBean {

        public String id;
        public String cover;
        public String title;
        public String type;
        public String view_num;
        public String praise_num;
        public String share_num;
        public String comments_num;
        public String user_top;
        public String status;
        public String created_at;
        public String show_cover_title;
        public String created_at_text;
        /**
         * video_duration is an int and video_duration_format a ready-made string from the JSON;
         * neither is derived from the other here.
         */
        public int video_duration;
        public String video_duration_format;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getView_num() {
            return view_num;
        }

        public void setView_num(String view_num) {
            this.view_num = view_num;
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

        public String getUser_top() {
            return user_top;
        }

        public void setUser_top(String user_top) {
            this.user_top = user_top;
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

        public String getShow_cover_title() {
            return show_cover_title;
        }

        public void setShow_cover_title(String show_cover_title) {
            this.show_cover_title = show_cover_title;
        }



        /**
         * Stored independently of created_at; nothing keeps the two in step.
         */
        public String getCreated_at_text() {
            return created_at_text;
        }

        public void setCreated_at_text(String created_at_text) {
            this.created_at_text = created_at_text;
        }

        public int getVideo_duration() {
            return video_duration;
        }

        public void setVideo_duration(int video_duration) {
            this.video_duration = video_duration;
        }

        public String getVideo_duration_format() {
            return video_duration_format;
        }

        public void setVideo_duration_format(String video_duration_format) {
            this.video_duration_format = video_duration_format;
        }

        @Override
        public String toString() {
            return "RecommendBean{" +
                    "id='" + id + '\'' +
                    ", cover='" + cover + '\'' +
                    ", title='" + title + '\'' +
                    ", type='" + type + '\'' +
                    ", view_num='" + view_num + '\'' +
                    ", praise_num='" + praise_num + '\'' +
                    ", share_num='" + share_num + '\'' +
                    ", comments_num='" + comments_num + '\'' +
                    ", user_top='" + user_top + '\'' +
                    ", status='" + status + '\'' +
                    ", created_at='" + created_at + '\'' +
                    ", show_cover_title='" + show_cover_title + '\'' +
                    ", created_at_text='" + created_at_text + '\'' +
                    ", video_duration=" + video_duration +
                    ", video_duration_format='" + video_duration_format + '\'' +
                    '}';
        }
    }

    /**
     * Implements Serializable, so it can be written with Java object serialization. That succeeds
     * only if goods_data is null or refers to a serializable GoodsBean, because nested objects are
     * written too.
     */
    public static class ProductBean implements Serializable{

        public String id;
        public String title;
        public String list_img;
        public String price;
        /**
         * Prices are Strings as sent; price, min_price and max_price are not compared or parsed
         * here.
         */
        public String min_price;
        public String max_price;
        public String join_count;
        public String score_avg;
        public String sale_status;

        public String cover;
        public String talk_count;
        public String hot;
        /**
         * The only nested object in this bean; it is null when the JSON lacks goods_data.
         */
        public GoodsBean goods_data;

        public GoodsBean getGoods_data() {
            return goods_data;
        }

        public void setGoods_data(GoodsBean goods_data) {
            this.goods_data = goods_data;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getList_img() {
            return list_img;
        }

        public void setList_img(String list_img) {
            this.list_img = list_img;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public String getMax_price() {
            return max_price;
        }

        public void setMax_price(String max_price) {
            this.max_price = max_price;
        }

        public String getJoin_count() {
            return join_count;
        }

        public void setJoin_count(String join_count) {
            this.join_count = join_count;
        }

        public String getScore_avg() {
            return score_avg;
        }

        public void setScore_avg(String score_avg) {
            this.score_avg = score_avg;
        }

        public String getSale_status() {
            return sale_status;
        }

        public void setSale_status(String sale_status) {
            this.sale_status = sale_status;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTalk_count() {
            return talk_count;
        }

        public void setTalk_count(String talk_count) {
            this.talk_count = talk_count;
        }

        public String getHot() {
            return hot;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        /**
         * Prints every field except goods_data.
         */
        @Override
        public String toString() {
            return "ProductBean{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", list_img='" + list_img + '\'' +
                    ", price='" + price + '\'' +
                    ", min_price='" + min_price + '\'' +
                    ", max_price='" + max_price + '\'' +
                    ", join_count='" + join_count + '\'' +
                    ", score_avg='" + score_avg + '\'' +
                    ", sale_status='" + sale_status + '\'' +
                    ", cover='" + cover + '\'' +
                    ", talk_count='" + talk_count + '\'' +
                    ", hot='" + hot + '\'' +
                    '}';
        }
    }

    /**
     * Built by hand field by field. terminal, terminal_name and share_feed_num are not printed,
     * and praise_num appears in quotes even though it is an Integer.
     */
    @Override
    public String toString() {
        return "RespWorksDetail{" +
                "shareUid='" + shareUid + '\'' +
                ", base_url='" + base_url + '\'' +
                ", productInfo=" + productInfo +
                ", token='" + token + '\'' +
                ", version='" + version + '\'' +
                ", themestyle='" + themestyle + '\'' +
                ", live=" + live +
                ", id='" + id + '\'' +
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
                ", view_num='" + view_num + '\'' +
                ", share_title='" + share_title + '\'' +
                ", energy_desc='" + energy_desc + '\'' +
                ", picture_tag_goods_ids='" + picture_tag_goods_ids + '\'' +
                ", show_goods_id=" + show_goods_id +
                ", goods_count=" + goods_count +
                ", product_list=" + product_list +
                ", content_goods_ids='" + content_goods_ids + '\'' +
                ", activity_info=" + activity_info +
                ", topics_info=" + topics_info +
                ", is_praise=" + is_praise +
                ", is_share=" + is_share +
                ", is_award=" + is_award +
                ", is_comment=" + is_comment +
                ", user=" + user +
                ", is_fans=" + is_fans +
                ", is_excellent=" + is_excellent +
                ", picture=" + picture +
                ", video=" + video +
                ", groups_info=" + groups_info +
                ", recommend=" + recommend +
                ", column_info=" + column_info +
                ", coin_data=" + coin_data +
                ", sourceType=" + sourceType +
                ", is_paper=" + is_paper +
                ", paper_read_time=" + paper_read_time +
                '}';
    }
}
