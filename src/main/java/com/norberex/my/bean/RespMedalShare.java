/*
 * Bundles the data for sharing a set of medals: the owner's nickname and profile image, a
 * background image, text content, a share link and the medal entries themselves as RespMedalList
 * objects. All fields are public and mirrored by plain getters and setters with no checks.
 */
package com.norberex.my.bean;

import java.util.List;

public class RespMedalShare {

   public String background_image;// 背景图
   public String content;// 内容
   /**
    * May be null when never set. getList returns this same list, not a copy, so changes made
    * through it show up in this object.
    */
   public List<RespMedalList> list;// 徽章列表数据
   public String nickname;// 昵称
   public String possessing;// 拥有标识
   public String profile_image;// 头像
   public String share_url;// 分享链接


   public String getBackground_image() {
      return background_image;
   }

   public void setBackground_image(String background_image) {
      this.background_image = background_image;
   }

   public String getContent() {
      return content;
   }

   public void setContent(String content) {
      this.content = content;
   }

   public List<RespMedalList> getList() {
      return list;
   }

   public void setList(List<RespMedalList> list) {
      this.list = list;
   }

   public String getNickname() {
      return nickname;
   }

   public void setNickname(String nickname) {
      this.nickname = nickname;
   }

   public String getPossessing() {
      return possessing;
   }

   public void setPossessing(String possessing) {
      this.possessing = possessing;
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
}
