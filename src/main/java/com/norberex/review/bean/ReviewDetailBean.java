/*
 * Holds one review's detail as ReviewService.getReviewDetail returns it inside BaseResponse, with
 * nested topic, category and effect records. Every field is private and reached only through a
 * plain getter and setter, and no method checks or converts what it stores. A field the payload
 * omits therefore stays null, or 0 or false for primitives. Counts, ids, coordinates and
 * timestamps are kept as Strings, so callers parse them themselves. The nested classes are inner,
 * not static, so each instance is tied to an enclosing object.
 */
package com.norberex.review.bean;

import com.norberex.basebean.ActivityBean;
import com.norberex.basebean.RespPicture;
import com.norberex.basebean.RespProducts;
import com.norberex.basebean.RespUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Field names keep the payload's snake_case spelling. If the object is filled by a name-matching
 * JSON mapper, renaming a field leaves it unset.
 */
public class ReviewDetailBean {

    /**
     * The id is a String, while getReviewDetail takes cid as an int. Passing it back needs
     * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    private String id;
    private String uid;
    private String account_type;
    private String cover;
    private String type;
    private String title;
    private String content;
    private String intro;
    private String status;
    /**
     * Coordinates are stored as text, and location is a separate String. Nothing here keeps the
     * three consistent.
     */
    private String latitude;
    private String longitude;
    private String created_at;
    /**
     * praise_num, share_num, comments_num and view_num are text. Bumping a count after a like
     * means parsing and writing back, e.g. "12" becomes 13 and is stored as "13" through
     * setPraise_num.
     */
    private String praise_num;
    private String share_num;
    private String comments_num;
    private String show_cover_title;
    private String user_top;
    private String view_num;

    /**
     * Null when the payload carries no author. Callers dereferencing it for display must check
     * first.
     */
    private RespUserInfo user;// 作者信息
    /**
     * Has the same type as the enclosing bean, so it can nest further. Code walking this chain
     * must stop at null rather than assume a single level.
     */
    private ReviewDetailBean original_post;// 原测评信息

    /**
     * Like user, this is a nested object that may be null, and the getter hands back the stored
     * instance itself.
     */
    private ActivityBean activity_info;//所属活动信息
    /**
     * Kept as a String, not a boolean, so callers compare its text themselves.
     */
    private String vip_flag;//是否是VIP用户

    private TopicInfoBean topic_info;
    /**
     * Declared as Object, so its runtime shape depends on how the bean was filled. Check it with
     * instanceof before casting.
     */
    private Object column_info;
    /**
     * Unlike is_praise and is_share, this flag is a boolean, exposed through isIs_fans.
     */
    private boolean is_fans;
    /**
     * After a like call, callers write the new 1 or 0 back through setIs_praise. The bean never
     * adjusts praise_num to match.
     */
    private int is_praise;// 是否已经点过赞1 已经点过赞 0 未点过赞
    private int is_share;
    /**
     * published_at and created_at are independent Strings. Nothing here orders, parses or compares
     * them.
     */
    private String published_at;
    private String location;
    private String is_have;
    private String terminal_name;
    /**
     * Test this with != 0 rather than == 1, because any nonzero value such as 2 counts as
     * excellent.
     */
    private int is_excellent; //是否是精华贴 0 = 否 非0 是
    private String share_title;
    private String topic_praise;
    private boolean is_comment; //是否禁止评论 true 是 其他 否
    /**
     * master_type and account_type are separate Strings, and no method links them.
     */
    private String master_type;// 账户类型type
    private String score;// 综合评分
    /**
     * Elements are the inner TopicInfoBean.EffectBean. effect_txt is a separate String and is not
     * built from this list.
     */
    private ArrayList<TopicInfoBean.EffectBean> effect_list;// 多种功效
    private String effect_txt;// 功效描述

    /**
     * The getters for picture, product_list, contentTag, groups_info and praise_list return the
     * stored list itself, not a copy. Changes made through a returned list show up in the bean.
     */
    private ArrayList<RespPicture> picture;
    /**
     * Typed as List rather than ArrayList, so setProduct_list accepts any List implementation.
     */
    private List<RespProducts> product_list;
    private ArrayList<String> contentTag;// TAG标签
    /**
     * Elements share the TopicInfoBean type with topic_info, so the same display code can read
     * both.
     */
    private ArrayList<TopicInfoBean> groups_info;
    private ArrayList<String> praise_list;
    private int is_modify;// 是否有可修改权限
    public ArrayList<String> getPraise_list() {
        return praise_list;
    }

    public void setPraise_list(ArrayList<String> praise_list) {
        this.praise_list = praise_list;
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

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public ArrayList<TopicInfoBean.EffectBean> getEffect_list() {
        return effect_list;
    }

    public void setEffect_list(ArrayList<TopicInfoBean.EffectBean> effect_list) {
        this.effect_list = effect_list;
    }

    public String getEffect_txt() {
        return effect_txt;
    }

    public void setEffect_txt(String effect_txt) {
        this.effect_txt = effect_txt;
    }

    public String getIs_have() {
        return is_have;
    }

    public void setIs_have(String is_have) {
        this.is_have = is_have;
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

    public String getView_num() {
        return view_num;
    }

    public void setView_num(String view_num) {
        this.view_num = view_num;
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

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
    public String getTopic_praise() {
        return topic_praise;
    }

    public void setTopic_praise(String topic_praise) {
        this.topic_praise = topic_praise;
    }
    public String getPublished_at() {
        return published_at;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }
    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public int getIs_excellent() {
        return is_excellent;
    }

    public void setIs_excellent(int is_excellent) {
        this.is_excellent = is_excellent;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }
    public TopicInfoBean getTopic_info() {
        return topic_info;
    }

    public void setTopic_info(TopicInfoBean topic_info) {
        this.topic_info = topic_info;
    }

    public Object getColumn_info() { return column_info; }

    public void setColumn_info(Object column_info) {
        this.column_info = column_info;
    }

    public boolean isIs_fans() {
        return is_fans;
    }

    public void setIs_fans(boolean is_fans) {
        this.is_fans = is_fans;
    }

    public ActivityBean getActivity_info() {
        return activity_info;
    }

    public void setActivity_info(ActivityBean activity_info) {
        this.activity_info = activity_info;
    }

    public RespUserInfo getUser() {
        return user;
    }

    public void setUser(RespUserInfo user) {
        this.user = user;
    }

    /**
     * May return null. The returned bean is the live nested object, so calling its setters changes
     * this detail too.
     */
    public ReviewDetailBean getOriginal_post() {
        return original_post;
    }

    public void setOriginal_post(ReviewDetailBean original_post) {
        this.original_post = original_post;
    }

    public ArrayList<RespPicture> getPicture() {
        return picture;
    }

    public void setPicture(ArrayList<RespPicture> picture) {
        this.picture = picture;
    }
    public ArrayList<TopicInfoBean> getGroups_info() {
        return groups_info;
    }

    public void setGroups_info(ArrayList<TopicInfoBean> groups_info) {
        this.groups_info = groups_info;
    }

    public ArrayList<String> getContentTag() {
        return contentTag;
    }

    public void setContentTag(ArrayList<String> contentTag) {
        this.contentTag = contentTag;
    }

    public List<RespProducts> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<RespProducts> product_list) {
        this.product_list = product_list;
    }

    public int getIs_modify() {
        return is_modify;
    }

    public void setIs_modify(int is_modify) {
        this.is_modify = is_modify;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing ReviewDetailBean, e.g.
     * detail.new TopicInfoBean(). Each instance keeps a reference to that enclosing bean. It
     * serves both as topic_info and as each element of groups_info.
     */
    public class TopicInfoBean {
        private String id;
        private String name;
        private String summary;
        private String background_image;
        private String notice;
        private String advert;
        /**
         * void_hots_count and hots_count, like void_users_count and users_count, are stored side
         * by side as Strings. No rule here links the two in each pair.
         */
        private String void_hots_count;
        private String hots_count;
        private String users_count;
        private String void_users_count;
        private String show_goods;
        private String posts_count;
        private String topic_type;
        private String rules;
        /**
         * A primitive, so it reads false when unset.
         */
        private boolean has_act;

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

        public String getAdvert() {
            return advert;
        }

        public void setAdvert(String advert) {
            this.advert = advert;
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

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        /**
         * category_info and column are declared below their accessors, which has no effect on how
         * Java resolves them.
         */
        public CategoryInfoBean getCategory_info() {
            return category_info;
        }

        public void setCategory_info(CategoryInfoBean category_info) {
            this.category_info = category_info;
        }

        public boolean isHas_act() {
            return has_act;
        }

        public void setHas_act(boolean has_act) {
            this.has_act = has_act;
        }

        /**
         * The element type is unknown (List<?>), so callers can read elements only as Object.
         * Through this reference they can add nothing but null.
         */
        public List<?> getColumn() {
            return column;
        }

        public void setColumn(List<?> column) {
            this.column = column;
        }

        private CategoryInfoBean category_info;
        private List<?> column;

        /**
         * An inner class of the inner TopicInfoBean, so an instance needs a TopicInfoBean, e.g.
         * topic.new CategoryInfoBean(). All its fields, including sort_by and is_recommend, are
         * Strings with no parsing.
         */
        public class CategoryInfoBean {
            private String id;
            private String name;
            private String sort_by;
            private String status;
            private String created_at;
            private String updated_at;
            private String is_recommend;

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

            public String getIs_recommend() {
                return is_recommend;
            }

            public void setIs_recommend(String is_recommend) {
                this.is_recommend = is_recommend;
            }
        }

        /**
         * Also an inner class of TopicInfoBean, even though ReviewDetailBean.effect_list holds
         * these directly. title has no getter or setter, so toString is its only reader.
         */
        public class EffectBean {
            private String id;
            private String title;
            public String getId() {
                return id;
            }
            public void setId(String id) {
                this.id = id;
            }
            @Override
            public String toString() {
                // Appends one space, so concatenating elements with no separator still spaces
                // them: titles A and B give "A B ". A missing title yields "null ".
                return title+" ";
            }
        }
    }
}
