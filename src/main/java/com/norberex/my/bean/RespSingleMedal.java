/*
 * Holds what is shown for a single medal together with its sharing details. That covers the medal
 * text, level, time and quantity descriptions and the lock-state cover. It also covers the owner's
 * nickname, avatar, background and share link. Many field names repeat those in RespMedalList and
 * RespMedalShare, but no code here copies values between them. Fields are public with pass-through
 * getters and setters.
 */
package com.norberex.my.bean;

public class RespSingleMedal {

    public String cover_2;// 锁定状态 覆盖图
    public String title;// 标题
    public String nickname;// 用户昵称
    public String background_image;// 分享详情 背景图
    public String benefit_title;// 专享权益标题
    public String benefit;// 专享权益卡点
    public String content;// 内容
    public String profile_image;// 头像
    public String level_desc;// 勋章等级
    public String up_time_desc;// 获取时间
    public String share_url;// 分享地址
   /**
    * The remaining quantity is text, as in RespMedalList, so it needs parsing before any numeric
    * use.
    */
   public String quantity;// 剩余数量

   /**
    * These accessors drop the underscore. Introspection therefore sees a property named cover2,
    * while direct field access and the other accessors in this class keep the underscored form.
    */
   public String getCover2() {
      return cover_2;
   }

   public void setCover2(String cover_2) {
      this.cover_2 = cover_2;
   }

   public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBackground_image() {
        return background_image;
    }

    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }

    public String getBenefit_title() {
        return benefit_title;
    }

    public void setBenefit_title(String benefit_title) {
        this.benefit_title = benefit_title;
    }

    public String getBenefit() {
        return benefit;
    }

    public void setBenefit(String benefit) {
        this.benefit = benefit;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getLevel_desc() {
        return level_desc;
    }

    public void setLevel_desc(String level_desc) {
        this.level_desc = level_desc;
    }

    public String getUp_time_desc() {
        return up_time_desc;
    }

    public void setUp_time_desc(String up_time_desc) {
        this.up_time_desc = up_time_desc;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

   public String getQuantity() {
      return quantity;
   }

   public void setQuantity(String quantity) {
      this.quantity = quantity;
   }
}
