/*
 * Holds one top-level comment as plain data, with public fields mirrored by getters and setters
 * that only read or assign them. Replies to the comment sit in a list of ReplyBean, a static
 * nested type with a similar field set and no link back to the enclosing object. Equality for
 * CommentBean rests on id alone: equals and hashCode both look only at that field, so hash-based
 * collections treat two objects with the same id as one comment. toString prints a fixed subset of
 * the scalar fields and leaves out the nested lists and objects.
 */
package com.norberex.basebean;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Each getter returns its field as is and each setter assigns it, so reading a public field
 * directly and calling its accessor give the same result; no accessor checks, converts or copies a
 * value, and fields that are never set stay null, 0 or 0.0.
 */
public class CommentBean {

    /**
     * The only field that equals and hashCode read, so changing it through the field or setId
     * while the object is a HashMap key or HashSet member leaves it filed under the old hash and
     * lookups stop finding it.
     */
    public String id;
    public String from_uid;
    public String user_avatar;
    public String user_nickname;
    public String user_type;
    public String content;
    public String to_id;
    public String type;
    public String ait_type;
    public String pid;
    /**
     * Counts such as praise_num, points, dislike and reply are held as text, so callers that need
     * arithmetic must parse them and handle null or non-numeric values; nothing in this class
     * converts them.
     */
    public String praise_num;
    public String points;
    public String dislike;
    public String reply;
    public String status;
    public String admin_id;
    public String admin_nickname;
    public String createtime;
    public String updatetime;
    /**
     * Unset int fields read as 0, so a level of 0 cannot be told apart from a level the data never
     * supplied.
     */
    public int user_level;
    public String content_id;
    /**
     * An int status that defaults to 0 when never assigned, the same value an explicit 0 would
     * give.
     */
    public int comment_praise_status;
    public int is_hot_comment;
    public int is_author_comment;//	是否作者评论 0 否 1 是
    /**
     * May be null when the data has no medal; getShow_medal returns the same object, not a copy.
     */
    public RespShowMedal show_medal;
    public int water_status;//全网0 防刷水1 黄色点提示文案
    /**
     * Being a String, a check against these codes must compare text, for example
     * "1".equals(is_next), which also yields false rather than throwing when the field is null.
     */
    public String is_next;//下次是否提示  0 再次提示   1下次不提示
    public String public_count;//评论包含的公开作品数量
    /**
     * setPicture stores the caller's list reference and getPicture hands back that same list, so
     * additions or removals made through either side are seen by both.
     */
    public ArrayList<RespPicture> picture;//图片列表和视频封面
    public int is_author_support;//是否是作者认可 0:否 1:是

    public int level_icon;
    public int comment_count;
    public int score;
    /**
     * Vote values are kept as text, and vote_num_str is not computed from vote_data anywhere in
     * this class.
     */
    public String vote_id;
    public String vote_num_str;
    public VoteBean vote_data;
    /**
     * Holds the nested replies; the list is shared by reference through getComment and setComment,
     * and it may be null when no replies were supplied.
     */
    public ArrayList<ReplyBean> comment;//二级评论
    /**
     * Kept apart from the reply list: nothing in this class derives it from comment.size(), so a
     * count of 12 can sit beside a list of 3 entries.
     */
    public int comments_num; //二级评论数量
    /**
     * A double that defaults to 0.0 when never set.
     */
    public double quality_ratio;
    public String author_content_id; //合作动态二级评论：用来区分二级评论样式
    public String original_cid; //合作动态二级评论：跳转用
    /**
     * Like the other code fields it is text, so a check for Android is "0".equals(terminal), which
     * is false for null.
     */
    public String terminal; //0：安卓，1：iOS，2：H5，3：小程序，4：PC

    public String getAdmin_id() {
        return admin_id;
    }

    public String getAdmin_nickname() {
        return admin_nickname;
    }

    public String getAit_nickname() {
        return ait_nickname;
    }

    public String getAit_type() {
        return ait_type;
    }

    public String getAmuse_icon() {
        return amuse_icon;
    }

    public String getAmuse_id() {
        return amuse_id;
    }

    public String getAmuse_name() {
        return amuse_name;
    }

    public int getAnonymity() {
        return anonymity;
    }

    public String getAuthor_content_id() {
        return author_content_id;
    }

    /**
     * Returns the live list, so a caller that sorts or trims it changes what this bean holds.
     */
    public ArrayList<ReplyBean> getComment() {
        return comment;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getComment_praise_status() {
        return comment_praise_status;
    }

    public int getComments_num() {
        return comments_num;
    }

    public String getContent() {
        return content;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getDislike() {
        return dislike;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public String getId() {
        return id;
    }

    public int getIs_author_comment() {
        return is_author_comment;
    }

    public int getIs_author_support() {
        return is_author_support;
    }

    public int getIs_hot_comment() {
        return is_hot_comment;
    }

    public String getIs_next() {
        return is_next;
    }

    public int getLevel_icon() {
        return level_icon;
    }

    /**
     * Reads live_time, which is declared further down; Java lets methods use fields declared later
     * in the class body.
     */
    public long getLive_time() {
        return live_time;
    }

    public String getOrigin_cover() {
        return origin_cover;
    }

    public String getOrigin_name() {
        return origin_name;
    }

    public String getOrigin_title() {
        return origin_title;
    }

    public String getOriginal_cid() {
        return original_cid;
    }

    public ArrayList<RespPicture> getPicture() {
        return picture;
    }

    public String getPid() {
        return pid;
    }

    public String getPoints() {
        return points;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public String getPublic_count() {
        return public_count;
    }

    public double getQuality_ratio() {
        return quality_ratio;
    }

    public String getReply() {
        return reply;
    }

    public int getScore() {
        return score;
    }

    public RespShowMedal getShow_medal() {
        return show_medal;
    }

    public String getStatus() {
        return status;
    }

    public String getTerminal() {
        return terminal;
    }

    public String getTo_id() {
        return to_id;
    }

    public String getType() {
        return type;
    }

    /**
     * Reads uid, declared among the later fields; from_uid and uid are independent fields and
     * nothing here copies one into the other.
     */
    public String getUid() {
        return uid;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public int getUser_level() {
        return user_level;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_type() {
        return user_type;
    }

    public VoteBean getVote_data() {
        return vote_data;
    }

    public String getVote_id() {
        return vote_id;
    }

    public String getVote_num_str() {
        return vote_num_str;
    }

    public int getWater_status() {
        return water_status;
    }

    /**
     * Must stay consistent with equals, which also compares only id, so two beans that are equal
     * always hash alike.
     */
    @Override
    public int hashCode() {
        // Objects.hash(id) works out to 31 + id.hashCode() for a non-null id and to 31 when id is
        // null, so every bean without an id falls in the same bucket.
        return Objects.hash(id);
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public void setAdmin_nickname(String admin_nickname) {
        this.admin_nickname = admin_nickname;
    }

    public void setAit_nickname(String ait_nickname) {
        this.ait_nickname = ait_nickname;
    }

    public void setAit_type(String ait_type) {
        this.ait_type = ait_type;
    }

    public void setAmuse_icon(String amuse_icon) {
        this.amuse_icon = amuse_icon;
    }

    public void setAmuse_id(String amuse_id) {
        this.amuse_id = amuse_id;
    }

    public void setAmuse_name(String amuse_name) {
        this.amuse_name = amuse_name;
    }

    public void setAnonymity(int anonymity) {
        this.anonymity = anonymity;
    }

    public void setAuthor_content_id(String author_content_id) {
        this.author_content_id = author_content_id;
    }

    /**
     * Accepts null and stores the given list without copying it.
     */
    public void setComment(ArrayList<ReplyBean> comment) {
        this.comment = comment;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setComment_praise_status(int comment_praise_status) {
        this.comment_praise_status = comment_praise_status;
    }

    public void setComments_num(int comments_num) {
        this.comments_num = comments_num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDislike(String dislike) {
        this.dislike = dislike;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    /**
     * Changing the id changes which other beans this one equals and what hashCode returns.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIs_author_comment(int is_author_comment) {
        this.is_author_comment = is_author_comment;
    }

    public void setIs_author_support(int is_author_support) {
        this.is_author_support = is_author_support;
    }

    public void setIs_hot_comment(int is_hot_comment) {
        this.is_hot_comment = is_hot_comment;
    }

    public void setIs_next(String is_next) {
        this.is_next = is_next;
    }

    public void setLevel_icon(int level_icon) {
        this.level_icon = level_icon;
    }

    public void setLive_time(long live_time) {
        this.live_time = live_time;
    }

    public void setOrigin_cover(String origin_cover) {
        this.origin_cover = origin_cover;
    }

    public void setOrigin_name(String origin_name) {
        this.origin_name = origin_name;
    }

    public void setOrigin_title(String origin_title) {
        this.origin_title = origin_title;
    }

    public void setOriginal_cid(String original_cid) {
        this.original_cid = original_cid;
    }

    public void setPicture(ArrayList<RespPicture> picture) {
        this.picture = picture;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public void setPublic_count(String public_count) {
        this.public_count = public_count;
    }

    public void setQuality_ratio(double quality_ratio) {
        this.quality_ratio = quality_ratio;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setShow_medal(RespShowMedal show_medal) {
        this.show_medal = show_medal;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_level(int user_level) {
        this.user_level = user_level;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setVote_data(VoteBean vote_data) {
        this.vote_data = vote_data;
    }

    public void setVote_id(String vote_id) {
        this.vote_id = vote_id;
    }

    public void setVote_num_str(String vote_num_str) {
        this.vote_num_str = vote_num_str;
    }

    public void setWater_status(int water_status) {
        this.water_status = water_status;
    }

    //原始动态
    public String origin_name;
    /**
     * These fields and uid are declared after the accessors that use them; their position has no
     * effect on behaviour.
     */
    public String origin_title;
    public String origin_cover;
    /**
     * A long that reads 0 when never assigned.
     */
    public long live_time;
    public String uid; //直播用的用户uid

    @Override
    public boolean equals(Object obj) {
        // The identity check returns early when the same instance is passed, skipping the cast and
        // field comparison.
        if (this == obj) { //使用==实现身份比较
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check; instances of any subclass of CommentBean pass this test too.
        if (!(obj instanceof CommentBean)) {
            return false;
        }
        // Objects.equals on the ids treats two null ids as equal, so two beans that both lack an
        // id compare equal even if every other field differs.
        CommentBean commentBean = (CommentBean) obj;
        //比较ID
        return Objects.equals(id, commentBean.id);
    }

    //作品标识	0：未设置1：活动2：用户自定义 3.参与抽奖
    public String amuse_id;
    //作品名称（展示用）
    public String amuse_name;
    //作品icon（展示用）
    public String amuse_icon;
    //是否匿名评论 0否 1是
    public int anonymity;
    /**
     * The amuse fields, anonymity and ait_nickname are used by accessors defined above; Java
     * resolves them regardless of declaration order.
     */
    public String ait_nickname;

    @Override
    public String toString() {
        // Only the listed scalar fields appear; picture, comment, show_medal, vote_data and the
        // later fields are left out, and a null String prints inside quotes, so id null shows as
        // id='null', the same as the text null.
        return "CommentBean{" +
                "id='" + id + '\'' +
                ", from_uid='" + from_uid + '\'' +
                ", user_avatar='" + user_avatar + '\'' +
                ", user_nickname='" + user_nickname + '\'' +
                ", user_type='" + user_type + '\'' +
                ", content='" + content + '\'' +
                ", to_id='" + to_id + '\'' +
                ", type='" + type + '\'' +
                ", ait_type='" + ait_type + '\'' +
                ", pid='" + pid + '\'' +
                ", praise_num='" + praise_num + '\'' +
                ", points='" + points + '\'' +
                ", dislike='" + dislike + '\'' +
                ", reply='" + reply + '\'' +
                ", status='" + status + '\'' +
                ", admin_id='" + admin_id + '\'' +
                ", admin_nickname='" + admin_nickname + '\'' +
                ", createtime='" + createtime + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", content_id='" + content_id + '\'' +
                ", comment_praise_status=" + comment_praise_status +
                ", is_hot_comment=" + is_hot_comment +
                ", is_author_comment=" + is_author_comment +
                ", score=" + score +
                ", level_icon=" + level_icon +
                ", user_level=" + user_level +
                '}';
    }

    /**
     * Being static, a reply holds no reference to an enclosing CommentBean, and since it does not
     * override equals, hashCode or toString, two replies with the same id are distinct objects to
     * collections, unlike CommentBean.
     */
    public static class ReplyBean {

        public String id;
        public String from_uid;
        public String user_avatar;
        public String user_nickname;
        public String user_type;
        public String content;
        public String to_id;
        public String type;
        public String ait_type;
        public String pid;
        public String praise_num;
        public String points;
        public String dislike;
        public String reply;
        public String status;
        public String admin_id;
        public String admin_nickname;
        public String createtime;
        public String updatetime;
        /**
         * These flags are text, so checks on them must compare strings and allow for null.
         */
        public String is_del;
        public int is_hot_comment;
        public String is_reply;
        public RespShowMedal show_medal;
        /**
         * Its getter and setter sit among the field declarations but behave like every other
         * accessor here.
         */
        public String master_type;

        public void setMaster_type(String master_type) {
            this.master_type = master_type;
        }

        public String getMaster_type() {
            return master_type;
        }

        /**
         * An int that defaults to 0 when never assigned.
         */
        public int is_author_comment;
        /**
         * Shared by reference in the same way as the list in CommentBean: getPicture returns the
         * stored list and setPicture stores the caller's.
         */
        public ArrayList<RespPicture> picture;
        public String zealer_id; //邀请码
        public String content_id;
        public int comment_praise_status;
        public int is_author_support;//是否是作者认可 0:否 1:是
        /**
         * Separate from anonymity on the same reply; nothing here derives one from the other, so
         * each must be set on its own.
         */
        public int pid_anonymity; //父级评论的用户是否匿名 0否 1是
        public int anonymity; //0否 1是
        public String terminal; //客户端来源 0：安卓，1：iOS，2：H5，3：小程序，4：PC

        public String getAdmin_id() {
            return admin_id;
        }

        public String getAdmin_nickname() {
            return admin_nickname;
        }

        /**
         * Reads ait_nickname, which is declared at the end of this class.
         */
        public String getAit_nickname() {
            return ait_nickname;
        }

        public String getAit_type() {
            return ait_type;
        }

        public int getAnonymity() {
            return anonymity;
        }

        public String getAuthor_content_id() {
            return author_content_id;
        }

        public int getComment_praise_status() {
            return comment_praise_status;
        }

        public String getContent() {
            return content;
        }

        public String getContent_id() {
            return content_id;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDislike() {
            return dislike;
        }

        public String getFrom_uid() {
            return from_uid;
        }

        public String getId() {
            return id;
        }

        public int getIs_author_comment() {
            return is_author_comment;
        }

        public int getIs_author_support() {
            return is_author_support;
        }

        public String getIs_del() {
            return is_del;
        }

        public int getIs_hot_comment() {
            return is_hot_comment;
        }

        public String getIs_reply() {
            return is_reply;
        }

        public ArrayList<RespPicture> getPicture() {
            return picture;
        }

        public String getPid() {
            return pid;
        }

        public int getPid_anonymity() {
            return pid_anonymity;
        }

        public String getPoints() {
            return points;
        }

        public String getPraise_num() {
            return praise_num;
        }

        public String getReply() {
            return reply;
        }

        public RespShowMedal getShow_medal() {
            return show_medal;
        }

        public String getStatus() {
            return status;
        }

        public String getTerminal() {
            return terminal;
        }

        public String getTo_id() {
            return to_id;
        }

        public String getType() {
            return type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_type() {
            return user_type;
        }

        /**
         * Returns the stored text unchanged, null when it was never set.
         */
        public String getZealer_id() {
            return zealer_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        public void setAdmin_nickname(String admin_nickname) {
            this.admin_nickname = admin_nickname;
        }

        public void setAit_nickname(String ait_nickname) {
            this.ait_nickname = ait_nickname;
        }

        public void setAit_type(String ait_type) {
            this.ait_type = ait_type;
        }

        public void setAnonymity(int anonymity) {
            this.anonymity = anonymity;
        }

        public void setAuthor_content_id(String author_content_id) {
            this.author_content_id = author_content_id;
        }

        public void setComment_praise_status(int comment_praise_status) {
            this.comment_praise_status = comment_praise_status;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContent_id(String content_id) {
            this.content_id = content_id;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDislike(String dislike) {
            this.dislike = dislike;
        }

        public void setFrom_uid(String from_uid) {
            this.from_uid = from_uid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_author_comment(int is_author_comment) {
            this.is_author_comment = is_author_comment;
        }

        public void setIs_author_support(int is_author_support) {
            this.is_author_support = is_author_support;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setIs_hot_comment(int is_hot_comment) {
            this.is_hot_comment = is_hot_comment;
        }

        public void setIs_reply(String is_reply) {
            this.is_reply = is_reply;
        }

        public void setPicture(ArrayList<RespPicture> picture) {
            this.picture = picture;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setPid_anonymity(int pid_anonymity) {
            this.pid_anonymity = pid_anonymity;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setPraise_num(String praise_num) {
            this.praise_num = praise_num;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public void setShow_medal(RespShowMedal show_medal) {
            this.show_medal = show_medal;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTerminal(String terminal) {
            this.terminal = terminal;
        }

        public void setTo_id(String to_id) {
            this.to_id = to_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public void setZealer_id(String zealer_id) {
            this.zealer_id = zealer_id;
        }

        /**
         * Declared last yet used by the accessors above; ReplyBean has author_content_id but no
         * field for original_cid, so code that maps a CommentBean onto a reply loses that value.
         */
        public String ait_nickname;
        public String author_content_id;
    }
}
