/*
 * Holds one user's row in a ranking: ids, prize and point text, show status, timestamps, avatar
 * and nickname, rank before and after, notes, percent values and a success rate. It is a plain
 * holder with public fields and matching getters and setters. It has no parsing, validation or
 * Parcelable support, so it cannot go into a Bundle as it is. itemType and isShowLine sit beside
 * the ranking data and change only through their setters or by direct field access.
 */
package com.norberex.basebean;

public class RespRankingUser {

    /**
     * is_soon_hit and type are ints and default to 0 when not set. The ranking values, including
     * after_rank, before_rank, percent and success_rate, are Strings and must be parsed before any
     * arithmetic.
     */
    public int is_soon_hit;
    public int type;
    public String id;
    public String length_id;
    public String uid;
    public String prize;
    public String point;
    public String show_status;
    /**
     * Both timestamps are kept as received strings; no date parsing happens in this class.
     */
    public String created_at;
    public String updated_at;
    public String profile_image;
    public String nickname;
    public String user_rank_note;
    public String is_url;
    public String lose_prize_desc;
    public String after_rank;
    public String aid;
    public String before_rank;
    public String desc;
    public String leave_note;
    public String note;
    public String percent;
    public String percent_user;
    public String success_rate;

    /**
     * itemType defaults to 0 until it is set.
     */
    public int itemType;

    /**
     * Starts false for every new instance; only setShowLine or direct assignment changes it.
     */
    public boolean isShowLine = false;

    public String getAfter_rank() {
        return after_rank;
    }

    public String getAid() {
        return aid;
    }

    public String getBefore_rank() {
        return before_rank;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public int getIs_soon_hit() {
        return is_soon_hit;
    }

    public String getIs_url() {
        return is_url;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLeave_note() {
        return leave_note;
    }

    public String getLength_id() {
        return length_id;
    }

    public String getLose_prize_desc() {
        return lose_prize_desc;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNote() {
        return note;
    }

    public String getPercent() {
        return percent;
    }

    public String getPercent_user() {
        return percent_user;
    }

    public String getPoint() {
        return point;
    }

    public String getPrize() {
        return prize;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getShow_status() {
        return show_status;
    }

    public String getSuccess_rate() {
        return success_rate;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_rank_note() {
        return user_rank_note;
    }

    /**
     * The method shares the name isShowLine with the field, which Java allows because methods and
     * fields live in separate namespaces.
     */
    public boolean isShowLine() {
        return isShowLine;
    }

    public void setAfter_rank(String after_rank) {
        this.after_rank = after_rank;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setBefore_rank(String before_rank) {
        this.before_rank = before_rank;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_soon_hit(int is_soon_hit) {
        this.is_soon_hit = is_soon_hit;
    }

    public void setIs_url(String is_url) {
        this.is_url = is_url;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLeave_note(String leave_note) {
        this.leave_note = leave_note;
    }

    public void setLength_id(String length_id) {
        this.length_id = length_id;
    }

    public void setLose_prize_desc(String lose_prize_desc) {
        this.lose_prize_desc = lose_prize_desc;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setPercent_user(String percent_user) {
        this.percent_user = percent_user;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    /**
     * The parameter is named showLine, unlike the field isShowLine, so the assignment needs no
     * this qualifier.
     */
    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }

    public void setSuccess_rate(String success_rate) {
        this.success_rate = success_rate;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_rank_note(String user_rank_note) {
        this.user_rank_note = user_rank_note;
    }
}
