/*
 * Models the detail record of one published work as a mutable data holder, with nested static
 * classes for the author, pictures, video playback data, linked products, groups with their
 * columns, a category record and recommended works. Every field is public and each accessor only
 * reads or assigns it, so writing a field directly and calling its setter have the same effect.
 * getITEM_TYPE classifies the record from master_type and type, while the stored ITEM_TYPE field
 * is a separate value that the method never touches. The live block is kept as a raw Gson
 * JsonElement: setLive turns a LiveBean into a tree, and getLive parses a fresh LiveBean back out
 * of it. Each new instance is stamped with the theme style, the app version name and the session
 * token when it is constructed.
 */
package com.norberex.live.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norberex.home.content.resp.ColumnInfoBean;
import com.norberex.home.content.resp.LiveBean;
import com.norberex.constant.app.Content;

import app.util.ScreenUtils;
import app.user.session.UserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Nothing in this class validates values. Counts, flags and times are mostly Strings, so callers
 * convert them. A field that is never assigned stays null for object types and zero or false for
 * primitives, except token, version and themestyle, which the initializers and the constructor
 * fill.
 */
public class WorksDetailBean2 {
    public String id;

    /**
     * Maps master_type "0" with type "1", "4" or "6" to item types 0, 1 and 2; anything else is -1.
     */
    public int getITEM_TYPE() {
        // The comparison is called on the constant, so a null master_type fails the test and
        // yields -1 instead of throwing. Both values are read through the getters, not directly
        // from the fields.
        if (Content.Master_Type.CONTENT_MASTER_TYPE_WORK.equals(getMaster_type())) {
            // Each branch compares a literal against getType(), so a null type also drops through
            // to the final return. Example: with a matching master type, type "4" returns 1, while
            // type "2" or "5" reaches the end and gives -1.
            if ("1".equals(getType())) {
                return 0;
            } else if ("4".equals(getType())) {
                return 1;
            } else if ("6".equals(getType())) {
                return 2;
            }
        }
        return -1;
    }

    /**
     * This field is independent of getITEM_TYPE, which computes its answer on each call and never
     * writes here. The field therefore keeps -1 until some caller assigns it. toString prints this
     * field rather than the computed value, so the two can disagree.
     */
    public int ITEM_TYPE = -1;

    /**
     * 是否官方标识
     */
    public int is_official;
    public int is_share;
    public String account_type;
    public String cover;
    /**
     * 作品类型
     */
    public String type;
    /**
     * 帖子标题
     */
    public String title;
    /**
     * 帖子内容
     */
    public String content;
    /**
     * 是否是vip标识
     */
    public String vip_flag;
    /**
     * 帖子摘要
     */
    public String intro;
    /**
     * 帖子状态
     */
    public String status;
    /**
     * 创建时间
     */
    public String created_at;
    /**
     * 点赞数
     */
    public String praise_num;
    /**
     * Like praise_num and comments_num, this count is held as text. Code that adds to it or
     * compares it must parse it first and handle null or non-numeric values.
     */
    public String share_num;

    /**
     * 评论数
     */
    public String comments_num;
    public String show_cover_title;
    /**
     * 用户置顶
     */
    public String user_top;
    /**
     * 浏览数
     */
    public String view_num;
    /**
     * 分享标题
     */
    public String share_title;
    /**
     * 图文插入商品分类虚拟主键集合逗号分隔
     */
    public String picture_tag_goods_ids;
    /**
     * Unlike the comma-separated goods id strings, this is a primitive int, so an unset value
     * reads as 0 rather than null.
     */
    public int show_goods_id;

    /**
     * 关联的商品数量
     */
    public int goods_count;
    /**
     * 关联的商品信息
     */
    public List<ProductBean> product_list;
    /**
     * 发布内容插入商品分类虚拟主键集合逗号分隔
     */
    public String content_goods_ids;
    /**
     * 活动信息
     */
    public JsonElement activity_info;
    /**
     * 当前专题
     */
    public JsonElement topics_info;
    /**
     * 是否评论标识
     */
    public boolean is_comment;
    /**
     * 用户信息
     */
    public UserBean user;
    /**
     * picture and recommend are ArrayList fields of nested types declared below. Their getters
     * hand back these same list objects, so edits made through a getter change this bean.
     */
    public ArrayList<PictureBean> picture;
    public PlayOptionBean video;
    public ArrayList<GroupsInfoBean> groups_info;
    /**
     * 相关推荐作品
     */
    public ArrayList<RecommendBean> recommend;
    /**
     * Uses ColumnInfoBean from the home package, not the nested ColumnBean, which only appears
     * inside GroupsInfoBean.column.
     */
    public ColumnInfoBean column_info;

    /**
     * 是否关注
     */
    public boolean is_fans;
    /**
     * Held as a raw JSON tree rather than as a LiveBean. Read it through getLive, which returns
     * null unless the tree is a JSON object. Write it through setLive, which converts a bean into
     * a tree.
     */
    public JsonElement live;
    public int is_excellent;
    /**
     * Zero by default. It is assigned through setSourceType or directly on the field, and it is
     * reported by toString.
     */
    public int sourceType;
    /**
     * Read by getITEM_TYPE through getMaster_type. Only a value equal to the work master-type
     * constant lets the type field select a non-negative item type.
     */
    public String master_type;
    public String live_act_title;
    public String uid;
    public int gift_show_button;
    public boolean is_award;
    /**
     * is_praise is an int, while is_fans, is_award and is_comment are booleans, so checks on it
     * compare numbers instead of testing truth.
     */
    public int is_praise;
    /**
     * token
     */
    public String token = "";
    /**
     * Starts as an empty string, but the constructor body runs after the field initializers and
     * replaces it with the app version name.
     */
    public String version = "";
    /**
     * Computed per instance from ScreenUtils at the moment the bean is created. A later theme
     * change does not update beans that already exist.
     */
    public String themestyle = ScreenUtils.getThemeStyleName();

    /**
     * Field initializers run first, then this body overwrites version and token. If Gson builds
     * the instance, it uses this no-argument constructor when one exists, so the stamped values
     * remain unless the parsed JSON has keys with the same names, which then replace them.
     */
    public WorksDetailBean2() {
        version = ScreenUtils.getAppVersionName();
        // The token is captured at construction time. A login or logout afterward does not change
        // beans already created, so call setToken to refresh one.
        token = UserManager.getInstance().getToken();
    }

    public String getAccount_type() {
        return account_type;
    }

    public ColumnInfoBean getColumn_info() {
        return column_info;
    }

    public String getComments_num() {
        return comments_num;
    }

    public String getContent() {
        return content;
    }

    public String getContent_goods_ids() {
        return content_goods_ids;
    }

    public String getCover() {
        return cover;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getGift_show_button() {
        return gift_show_button;
    }

    public int getGoods_count() {
        return goods_count;
    }

    /**
     * Returns the stored ArrayList itself under the List type, so changes made through the result
     * change this bean. The result is null if the field was never set.
     */
    public List<GroupsInfoBean> getGroups_info() {
        return groups_info;
    }

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public int getIs_excellent() {
        return is_excellent;
    }

    public int getIs_official() {
        return is_official;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public int getIs_share() {
        return is_share;
    }

    /**
     * Rebuilds a LiveBean from the stored JSON tree on every call, so each returned object is new.
     * Edits to that object are not kept unless they are passed back through setLive.
     */
    public LiveBean getLive() {
        LiveBean liveBean = null;
        // Only a JSON object is parsed. A null field, or a JsonNull, array or primitive in live,
        // falls through and the method returns null; for example, the tree stored by setLive(null)
        // gives null here.
        if (live != null && live instanceof JsonObject) {
            if (!TextUtils.isEmpty(live.toString())) {
                if (!"null".equalsIgnoreCase(live.toString())) {
                    // A default Gson maps the object's keys onto LiveBean fields. Keys with no
                    // matching field are ignored and missing keys leave fields at their defaults,
                    // so an empty object {} yields a LiveBean with default values. A value whose
                    // type cannot be converted to its matching field makes fromJson throw.
                    liveBean = new Gson().fromJson(live, LiveBean.class);
                }
            }
        }
        return liveBean;
    }

    public String getLive_act_title() {
        return live_act_title;
    }

    public String getMaster_type() {
        return master_type;
    }

    /**
     * Returns the stored list, not a copy.
     */
    public ArrayList<PictureBean> getPicture() {
        return picture;
    }

    public String getPicture_tag_goods_ids() {
        return picture_tag_goods_ids;
    }

    public String getPraise_num() {
        return praise_num;
    }

    /**
     * Returns the stored reference. goods_count is a separate field and is not derived from this
     * list's size.
     */
    public List<ProductBean> getProduct_list() {
        return product_list;
    }

    public ArrayList<RecommendBean> getRecommend() {
        return recommend;
    }

    public String getShare_num() {
        return share_num;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShow_cover_title() {
        return show_cover_title;
    }

    public int getShow_goods_id() {
        return show_goods_id;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Holds the session token taken in the constructor, unless setToken or parsing replaced it.
     */
    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public UserBean getUser() {
        return user;
    }

    public String getUser_top() {
        return user_top;
    }

    public String getVersion() {
        return version;
    }

    public PlayOptionBean getVideo() {
        return video;
    }

    public String getView_num() {
        return view_num;
    }

    public String getVip_flag() {
        return vip_flag;
    }

    public boolean isIs_award() {
        return is_award;
    }

    public boolean isIs_comment() {
        return is_comment;
    }

    public boolean isIs_fans() {
        return is_fans;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public void setColumn_info(ColumnInfoBean column_info) {
        this.column_info = column_info;
    }

    public void setComments_num(String comments_num) {
        this.comments_num = comments_num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_goods_ids(String content_goods_ids) {
        this.content_goods_ids = content_goods_ids;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setGift_show_button(int gift_show_button) {
        this.gift_show_button = gift_show_button;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    /**
     * Stores the given list by reference, so later edits made by the caller show through
     * getGroups_info.
     */
    public void setGroups_info(ArrayList<GroupsInfoBean> groups_info) {
        this.groups_info = groups_info;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIs_award(boolean is_award) {
        this.is_award = is_award;
    }

    public void setIs_comment(boolean is_comment) {
        this.is_comment = is_comment;
    }

    public void setIs_excellent(int is_excellent) {
        this.is_excellent = is_excellent;
    }

    public void setIs_fans(boolean is_fans) {
        this.is_fans = is_fans;
    }

    public void setIs_official(int is_official) {
        this.is_official = is_official;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    /**
     * Stores a tree that Gson builds from the bean, and a null argument becomes JsonNull, which
     * getLive then reports as null. The tree is a snapshot, so later edits to the LiveBean passed
     * in are not reflected.
     */
    public void setLive(LiveBean live) {
        this.live = new Gson().toJsonTree(live, LiveBean.class);
    }

    public void setLive_act_title(String live_act_title) {
        this.live_act_title = live_act_title;
    }

    public void setMaster_type(String master_type) {
        this.master_type = master_type;
    }

    public void setPicture(ArrayList<PictureBean> picture) {
        this.picture = picture;
    }

    public void setPicture_tag_goods_ids(String picture_tag_goods_ids) {
        this.picture_tag_goods_ids = picture_tag_goods_ids;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    /**
     * Stores the reference as given, with no copy and no null check, and leaves goods_count
     * unchanged.
     */
    public void setProduct_list(List<ProductBean> product_list) {
        this.product_list = product_list;
    }

    public void setRecommend(ArrayList<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShow_cover_title(String show_cover_title) {
        this.show_cover_title = show_cover_title;
    }

    public void setShow_goods_id(int show_goods_id) {
        this.show_goods_id = show_goods_id;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }


    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Overrides the token stamped by the constructor; toString prints whatever is stored here.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }


    public void setUser_top(String user_top) {
        this.user_top = user_top;
    }

    /**
     * Replaces the app version name that the constructor set.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public void setVideo(PlayOptionBean video) {
        this.video = video;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
    }

    public void setVip_flag(String vip_flag) {
        this.vip_flag = vip_flag;
    }

    @Override
    public String toString() {
        // Builds a one-line dump for logging. live, activity_info and topics_info print as their
        // JSON text, and null fields print as null. user and the picture entries print in Object's
        // default class-and-hash form because those classes do not override toString. themestyle,
        // is_official, live_act_title and gift_show_button are not included, and ITEM_TYPE is the
        // stored field rather than getITEM_TYPE().
        return "WorksDetailBean2{" +
                ", token='" + token + '\'' +
                ", version='" + version + '\'' +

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
                ", sourceType=" + sourceType +
                ", ITEM_TYPE=" + ITEM_TYPE +
                '}';
    }


    /**
     * One column entry inside GroupsInfoBean.column, holding only an id and a name, both as
     * strings.
     */
    public static class ColumnBean {

        public String id;
        public String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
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
     * Playback data for the work's video, held in the video field. Size is a long and duration is
     * a float, while width and height are strings, so layout code must parse them before doing
     * arithmetic.
     */
    public static class PlayOptionBean {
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

        /**
         * 视频清晰度标识
         */
        public String t;
        /**
         * 视频清晰度名称
         */
        public String name;
        /**
         * 视频大小
         */
        public long size;
        public int exper;
        public String us;
        public String sign;
        public String fileID;
        /**
         * appID
         */
        public String appID;
        /**
         * 视频时长
         */
        public float player_duration;
        /**
         * transcode
         */
        public boolean transcode;
        /**
         * width
         */
        public String width;
        /**
         * height
         */
        public String height;
        /**
         * psign
         */
        public String psign;

        public String getAppID() {
            return appID;
        }

        public int getExper() {
            return exper;
        }

        public String getFileID() {
            return fileID;
        }

        public String getHeight() {
            return height;
        }

        public String getName() {
            return name;
        }

        public float getPlayer_duration() {
            return player_duration;
        }

        public String getPsign() {
            return psign;
        }

        public String getSign() {
            return sign;
        }

        /**
         * A long, so sizes beyond the int range are held without overflow.
         */
        public long getSize() {
            return size;
        }

        public String getT() {
            return t;
        }

        public String getUs() {
            return us;
        }

        public String getWidth() {
            return width;
        }

        public boolean isTranscode() {
            return transcode;
        }

        public void setAppID(String appID) {
            this.appID = appID;
        }

        public void setExper(int exper) {
            this.exper = exper;
        }

        public void setFileID(String fileID) {
            this.fileID = fileID;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlayer_duration(float player_duration) {
            this.player_duration = player_duration;
        }

        public void setPsign(String psign) {
            this.psign = psign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setT(String t) {
            this.t = t;
        }

        public void setTranscode(boolean transcode) {
            this.transcode = transcode;
        }

        public void setUs(String us) {
            this.us = us;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * 图片作品内容
     */
    public static class PictureBean {
        /**
         * The only field. A null URL is stored and returned as it is, with no check.
         */
        public String pic_url;

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }
    }


    /**
     * Implements Serializable and declares only String fields, so Java serialization can write the
     * whole object without needing other Serializable types.
     */
    public static class ProductBean implements Serializable {
        /**
         * 商品id
         */
        public String id;
        /**
         * 商品名称
         */
        public String title;
        /**
         * 商品主图
         */
        public String list_img;
        /**
         * 市场价
         */
        public String price;
        /**
         * 最小金币数
         */
        public String min_price;
        /**
         * 最大金币数
         */
        public String max_price;
        /**
         * 总参与数量
         */
        public String join_count;
        /**
         * 平均评分
         */
        public String score_avg;
        /**
         * 销售状态
         */
        public String sale_status;
        /**
         * 商品详情封面图
         */
        public String cover;
        /**
         * 活跃度
         */
        public String talk_count;
        /**
         * Kept as text like the other product fields; no numeric checks happen in this class.
         */
        public String hot;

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

        public String getCover() {
            return cover;
        }

        public String getHot() {
            return hot;
        }

        public String getId() {
            return id;
        }

        public String getJoin_count() {
            return join_count;
        }

        public String getList_img() {
            return list_img;
        }

        public String getMax_price() {
            return max_price;
        }

        public String getMin_price() {
            return min_price;
        }

        /**
         * price and the min and max coin amounts are all strings, so comparing them as text orders
         * "10" before "9". Parse them before arithmetic or sorting.
         */
        public String getPrice() {
            return price;
        }

        public String getSale_status() {
            return sale_status;
        }

        public String getScore_avg() {
            return score_avg;
        }

        public String getTalk_count() {
            return talk_count;
        }

        public String getTitle() {
            return title;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJoin_count(String join_count) {
            this.join_count = join_count;
        }

        public void setList_img(String list_img) {
            this.list_img = list_img;
        }

        public void setMax_price(String max_price) {
            this.max_price = max_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSale_status(String sale_status) {
            this.sale_status = sale_status;
        }

        public void setScore_avg(String score_avg) {
            this.score_avg = score_avg;
        }

        public void setTalk_count(String talk_count) {
            this.talk_count = talk_count;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * One group linked to the work, stored in groups_info. Its counts are strings, category_info
     * stays a raw JSON tree with no accessor in this class, and column holds ColumnBean entries.
     */
    public static class GroupsInfoBean {

        public String id;
        public String advert;
        public String name;
        public String users_count;
        public String summary;
        public String background_image;
        public String notice;
        public String void_hots_count;
        public String hots_count;
        public String void_users_count;
        /**
         * 是否开启商品
         */
        public String show_goods;
        /**
         * 专题帖子数
         */
        public String posts_count;
        /**
         * 专题类型
         */
        public String topic_type;
        /**
         * 更新时间
         */
        public String updated_at;
        /**
         * 是否带活动标签
         */
        public boolean has_act;
        /**
         * 分类信息
         */
        public JsonElement category_info;
        /**
         * 专题栏目数据
         */
        public ArrayList<ColumnBean> column;

        public String getAdvert() {
            return advert;
        }

        public String getBackground_image() {
            return background_image;
        }

        /**
         * Returns the stored list by reference, or null if it was never set.
         */
        public ArrayList<ColumnBean> getColumn() {
            return column;
        }

        public String getHots_count() {
            return hots_count;
        }

        public String getId() {
            return id;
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

        public String getSummary() {
            return summary;
        }

        public String getTopic_type() {
            return topic_type;
        }

        public String getUpdated_at() {
            return updated_at;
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

        /**
         * has_act is a true boolean, unlike show_goods, which is a String flag.
         */
        public boolean isHas_act() {
            return has_act;
        }

        public void setAdvert(String advert) {
            this.advert = advert;
        }

        public void setBackground_image(String background_image) {
            this.background_image = background_image;
        }

        public void setColumn(ArrayList<ColumnBean> column) {
            this.column = column;
        }

        public void setHas_act(boolean has_act) {
            this.has_act = has_act;
        }

        public void setHots_count(String hots_count) {
            this.hots_count = hots_count;
        }

        public void setId(String id) {
            this.id = id;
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

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTopic_type(String topic_type) {
            this.topic_type = topic_type;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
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

        @Override
        public String toString() {
            // category_info prints as its JSON text and column prints through ColumnBean.toString,
            // so a dump shows the nested data in full.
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
     * All fields are strings, including sort_by, so ordering records by it as a number needs
     * parsing first; for example, "10" sorts before "2" as text.
     */
    public static class CategoryInfoBean {
        public String id;
        public String name;
        public String sort_by;
        public String status;
        public String created_at;
        public String updated_at;

        public String getCreated_at() {
            return created_at;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSort_by() {
            return sort_by;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSort_by(String sort_by) {
            this.sort_by = sort_by;
        }

        public void setStatus(String status) {
            this.status = status;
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
     * The author of the work, held in the user field. The flags use mixed types: is_vip and
     * is_creator are booleans, is_official, level, user_type and published_label are ints, and
     * is_visitor and level_status are strings, so each needs its own kind of check.
     */
    public static class UserBean {

        public String uid;
        public String nickname;
        public String cover_image;

        /**
         * 用户头像
         */
        public String profile_image;
        /**
         * A boolean, so an absent value reads as false, the same as an explicit false.
         */
        public boolean is_vip;
        /**
         * 用户身份
         */
        public String title;
        public String description;
        public String birthday;
        public String system_id;
        public String score;
        /**
         * 粉丝数
         */
        public String fans;
        public String id;
        public boolean is_creator;
        public int is_official;
        public String is_visitor;
        public int level;
        public String level_status;
        public int user_type;
        public int published_label;

        public String getBirthday() {
            return birthday;
        }

        public String getCover_image() {
            return cover_image;
        }

        public String getDescription() {
            return description;
        }

        public String getFans() {
            return fans;
        }

        public String getId() {
            return id;
        }

        public int getIs_official() {
            return is_official;
        }

        public String getIs_visitor() {
            return is_visitor;
        }

        public int getLevel() {
            return level;
        }

        public String getLevel_status() {
            return level_status;
        }

        public String getNickname() {
            return nickname;
        }

        public String getProfile_image() {
            return profile_image;
        }

        public int getPublished_label() {
            return published_label;
        }

        public String getScore() {
            return score;
        }

        public String getSystem_id() {
            return system_id;
        }

        public String getTitle() {
            return title;
        }

        public String getUid() {
            return uid;
        }

        public int getUser_type() {
            return user_type;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_official(int is_official) {
            this.is_official = is_official;
        }

        public void setIs_visitor(String is_visitor) {
            this.is_visitor = is_visitor;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setLevel_status(String level_status) {
            this.level_status = level_status;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setProfile_image(String profile_image) {
            this.profile_image = profile_image;
        }

        public void setPublished_label(int published_label) {
            this.published_label = published_label;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSystem_id(String system_id) {
            this.system_id = system_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public boolean isIs_creator() {
            return is_creator;
        }

        public void setIs_creator(boolean is_creator) {
            this.is_creator = is_creator;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }
    }

    /**
     * One recommended work in the recommend list. It carries both a numeric video_duration and a
     * preformatted video_duration_format, and both created_at and created_at_text. Nothing here
     * keeps each pair in step, so setting one leaves the other unchanged.
     */
    public static class RecommendBean {
        public String id;
        public String cover;
        public String title;
        public String type;
        /**
         * 浏览数
         */
        public String view_num;
        public String praise_num;
        public String share_num;
        /**
         * 评论数
         */
        public String comments_num;
        /**
         * 用户置顶
         */
        public String user_top;
        public String status;
        public String created_at;
        public String show_cover_title;
        /**
         * 作品发布时间
         */
        public String created_at_text;
        /**
         * 作品视频时长
         */
        public int video_duration;
        /**
         * 时分秒格式
         */
        public String video_duration_format;

        public String getComments_num() {
            return comments_num;
        }

        public String getCover() {
            return cover;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getCreated_at_text() {
            return created_at_text;
        }

        public String getId() {
            return id;
        }

        public String getPraise_num() {
            return praise_num;
        }

        public String getShare_num() {
            return share_num;
        }

        public String getShow_cover_title() {
            return show_cover_title;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUser_top() {
            return user_top;
        }

        /**
         * A primitive int, so an unset duration reads as 0 and cannot be told apart from a real
         * zero.
         */
        public int getVideo_duration() {
            return video_duration;
        }

        public String getVideo_duration_format() {
            return video_duration_format;
        }

        public String getView_num() {
            return view_num;
        }

        public void setComments_num(String comments_num) {
            this.comments_num = comments_num;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCreated_at_text(String created_at_text) {
            this.created_at_text = created_at_text;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPraise_num(String praise_num) {
            this.praise_num = praise_num;
        }

        public void setShare_num(String share_num) {
            this.share_num = share_num;
        }

        public void setShow_cover_title(String show_cover_title) {
            this.show_cover_title = show_cover_title;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser_top(String user_top) {
            this.user_top = user_top;
        }

        public void setVideo_duration(int video_duration) {
            this.video_duration = video_duration;
        }

        public void setVideo_duration_format(String video_duration_format) {
            this.video_duration_format = video_duration_format;
        }

        public void setView_num(String view_num) {
            this.view_num = view_num;
        }

        @Override
        public String toString() {
            // Prints both forms of the duration and of the creation time side by side, and null
            // strings appear as null inside quotes.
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


}
