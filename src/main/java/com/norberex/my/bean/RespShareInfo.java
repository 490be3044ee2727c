/*
 * Carries a user's invitation and sharing details: identity fields, invite code and counts, poster
 * image and text, share link, and whether a mobile number is bound. Every field is public and also
 * reachable through a matching getter and setter that pass the value in or out unchanged; nothing
 * is computed or checked. Unset ints read as 0, the boolean as false and strings as null.
 */
package com.norberex.my.bean;

public class RespShareInfo {

    public String bind_mobile_text;//绑定手机号
    /**
     * Being a boolean, it defaults to false, so an object never filled in reads as not bound.
     */
    public boolean is_bind_mobile;//是否绑定了手机号
    public String bottom_desc;// 底部提示
    public int new_user_status;// 是否是新用户
    public String aid;// action关联
    public String copy_note;// 复制文案
    /**
     * created_at and updated_at are kept as raw strings; no date parsing or format rule is
     * applied.
     */
    public String created_at;// 注册时间
    public String id;// 用户ID
    public String introducer;// 介绍人
    public String invited_code;// 邀请码
    /**
     * The success count is text while today_count is an int, so the two can't be added or compared
     * without parsing invited_num.
     */
    public String invited_num;// 邀请成功人数
    /**
     * Per the field comment only 1 means inviting is allowed. The default 0 therefore reads as not
     * allowed, and any other number is not interpreted here.
     */
    public int is_invite_flag;// 是否可以邀请  0 不可以 1 可以
    public String level;// 会员等级
    public String nickname;// 用户昵称
    /**
     * pid, pids_path and uid are independent strings; nothing here checks that the path agrees
     * with pid.
     */
    public String pid;// 一级code
    public String pids_path;// 二级code对应的id
    public String poster_desc;//海报描述
    public String poster_img;// 分享海报
    public String profile_image;// 用户头像
    public String share_url;// 分享链接
    public int today_count;// 今日邀请人数
    public String uid;// 上级邀请人
    public String updated_at;// 最后更新时间

   public String getBind_mobile_text() {
      return bind_mobile_text;
   }

   public void setBind_mobile_text(String bind_mobile_text) {
      this.bind_mobile_text = bind_mobile_text;
   }

   /**
    * The boolean getter uses the is prefix, giving isIs_bind_mobile; JavaBeans introspection
    * strips that prefix and reports the property as is_bind_mobile.
    */
   public boolean isIs_bind_mobile() {
      return is_bind_mobile;
   }

   public void setIs_bind_mobile(boolean is_bind_mobile) {
      this.is_bind_mobile = is_bind_mobile;
   }

   public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getBottom_desc() {
      return bottom_desc;
   }

   public void setBottom_desc(String bottom_desc) {
      this.bottom_desc = bottom_desc;
   }

   public int getNew_user_status() {
      return new_user_status;
   }

   public void setNew_user_status(int new_user_status) {
      this.new_user_status = new_user_status;
   }

   public String getCopy_note() {
        return copy_note;
    }

    public void setCopy_note(String copy_note) {
        this.copy_note = copy_note;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntroducer() {
        return introducer;
    }

    public void setIntroducer(String introducer) {
        this.introducer = introducer;
    }

    public String getInvited_code() {
        return invited_code;
    }

    public void setInvited_code(String invited_code) {
        this.invited_code = invited_code;
    }

    public String getInvited_num() {
        return invited_num;
    }

    public void setInvited_num(String invited_num) {
        this.invited_num = invited_num;
    }

    public int getIs_invite_flag() {
        return is_invite_flag;
    }

    public void setIs_invite_flag(int is_invite_flag) {
        this.is_invite_flag = is_invite_flag;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getPids_path() {
        return pids_path;
    }

    public void setPids_path(String pids_path) {
        this.pids_path = pids_path;
    }

    public String getPoster_desc() {
        return poster_desc;
    }

    public void setPoster_desc(String poster_desc) {
        this.poster_desc = poster_desc;
    }

    public String getPoster_img() {
        return poster_img;
    }

    public void setPoster_img(String poster_img) {
        this.poster_img = poster_img;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getToday_count() {
        return today_count;
    }

    public void setToday_count(int today_count) {
        this.today_count = today_count;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
