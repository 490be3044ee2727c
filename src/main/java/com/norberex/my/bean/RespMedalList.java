/*
 * Holds one medal entry as a plain mutable record. Each value lives in a public field that is also
 * exposed through a getter and setter pair, so code can read or write it either way and always
 * sees the same value. Nothing is validated or derived. Unset int fields stay 0 and unset
 * references stay null. The class is the element type of the lists carried by RespMedalShare and
 * RespMedalType.
 */
package com.norberex.my.bean;

public class RespMedalList {

   /**
    * Nested action object that stays null until set, so callers must check it before use.
    */
   public RespMedalDetailAction action;// 动作
   public String benefit;// 里程碑专享说明
   public String id;// 勋章id
   /**
    * Defaults to 0 when never set, which cannot be told apart from an explicit zero award.
    */
   public int integral;// 赠送积分
   /**
    * Held as a String, while the similar flags is_show, has_share and is_have are ints, so it must
    * be compared as text, not numerically.
    */
   public String is_new;    // 是否置灰
   public String level;    // 等级
   public String level_desc;    // 等级描述
   public String title;    // 标题
   public String mid;
   /**
    * Kept as text, so any arithmetic on the quantity needs parsing first.
    */
   public String quantity;
   /**
    * cover and cover_1 to cover_3 are four independent image values; nothing in this class picks
    * one of them for a given state.
    */
   public String cover;
   public String cover_1;
   public String cover_2;
   public String cover_3;
   /**
    * valid_time and valid_time_desc, like up_time and up_time_desc, are stored separately. Setting
    * the raw time never updates its description, so both must be set together.
    */
   public String valid_time;
   public String content;
   public int is_show;
   public String up_time;
   public String valid_time_desc;
   public String up_time_desc;
   public int flag;
   /**
    * A String here, whereas RespMedalType.sort is a long; comparing two of these values as text
    * would put "10" before "9".
    */
   public String sort;
   public int btn_status;  //按钮状态
   public String btn_desc; //按钮文案
   public String desc; //徽章描述
   public String bottom_desc; //底部描述
   /**
    * An unset value reads as 0, which the field comment maps to not shareable; likewise is_have
    * starts at 0, meaning not lit.
    */
   public int has_share;// 是否可以被分享 0 没有  1 有
   public int is_have;// 是否点亮  0没有点亮，1 点亮
   public String benefit_title;//权益标题

   public int getHas_share() {
      return has_share;
   }



   public void setHas_share(int has_share) {
      this.has_share = has_share;
   }



   public String getDesc() {
      return desc;
   }

   public void setDesc(String desc) {
      this.desc = desc;
   }

   public String getBottom_desc() {
      return bottom_desc;
   }

   public void setBottom_desc(String bottom_desc) {
      this.bottom_desc = bottom_desc;
   }


   public int getBtn_status() {
      return btn_status;
   }

   public void setBtn_status(int btn_status) {
      this.btn_status = btn_status;
   }

   public String getSort() {
      return sort;
   }

   public int getIs_show() {
      return is_show;
   }

   public int getFlag() {
      return flag;
   }

   public void setFlag(int flag) {
      this.flag = flag;
   }

   public void setSort(String sort) {
      this.sort = sort;
   }

   public void setIs_show(int is_show) {
      this.is_show = is_show;
   }



   public String getCover_3() {
      return cover_3;
   }

   public void setCover_3(String cover_3) {
      this.cover_3 = cover_3;
   }


   public String getValid_time() {
      return valid_time;
   }

   public void setValid_time(String valid_time) {
      this.valid_time = valid_time;
   }



   public String getCover() {
      return cover;
   }

   public void setCover(String cover) {
      this.cover = cover;
   }

   public String getQuantity() {
      return quantity;
   }

   public void setQuantity(String quantity) {
      this.quantity = quantity;
   }

   public String getMid() {
      return mid;
   }

   public void setMid(String mid) {
      this.mid = mid;
   }



   public String getCover_1() {
      return cover_1;
   }

   public void setCover_1(String cover_1) {
      this.cover_1 = cover_1;
   }

   public String getCover_2() {
      return cover_2;
   }

   public void setCover_2(String cover_2) {
      this.cover_2 = cover_2;
   }

   public void setBtn_desc(String btn_desc) {
      this.btn_desc = btn_desc;
   }


   public String getContent() {
      return content;
   }

   public void setContent(String content) {
      this.content = content;
   }

   public String getUp_time() {
      return up_time;
   }

   public void setUp_time(String up_time) {
      this.up_time = up_time;
   }

   public String getValid_time_desc() {
      return valid_time_desc;
   }

   public void setValid_time_desc(String valid_time_desc) {
      this.valid_time_desc = valid_time_desc;
   }

   public String getUp_time_desc() {
      return up_time_desc;
   }

   public void setUp_time_desc(String up_time_desc) {
      this.up_time_desc = up_time_desc;
   }


   public RespMedalDetailAction getAction() {
      return action;
   }

   public void setAction(RespMedalDetailAction action) {
      this.action = action;
   }

   public String getBenefit() {
      return benefit;
   }

   public void setBenefit(String benefit) {
      this.benefit = benefit;
   }

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public int getIntegral() {
      return integral;
   }

   public void setIntegral(int integral) {
      this.integral = integral;
   }

   public String getIs_new() {
      return is_new;
   }

   public void setIs_new(String is_new) {
      this.is_new = is_new;
   }

   public String getLevel() {
      return level;
   }

   public void setLevel(String level) {
      this.level = level;
   }

   public String getLevel_desc() {
      return level_desc;
   }

   public void setLevel_desc(String level_desc) {
      this.level_desc = level_desc;
   }

   public String getTitle() {
      return title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public String getBtn_desc() {
      return btn_desc;
   }

   public int getIs_have() {
      return is_have;
   }

   public void setIs_have(int is_have) {
      this.is_have = is_have;
   }

   public String getBenefit_title() {
      return benefit_title;
   }

   public void setBenefit_title(String benefit_title) {
      this.benefit_title = benefit_title;
   }
}
