/*
 * Carries one content item: its ids and types, author, text, counts, flags, attached pictures,
 * products and groups, and related activity and coin data. It has no logic; every field is public
 * and has a getter and setter, and a few fields are declared after the accessors that use them,
 * which Java allows inside methods.
 */
package com.norberex.basebean;

import java.util.ArrayList;

public class BaseContentBean {

  /**
   * id, master_type and type are all strings, so comparisons on them are text comparisons, not
   * numeric ones.
   */
  public String id;

  public String master_type;

  public String uid;

  public String type;

  public String title;

  public String content;

  public RespUserInfo user;

  public String location;

  /**
   * created_at is kept as text; no parsing to a date happens here.
   */
  public String created_at;

  /**
   * Counts are strings too, so incrementing one means parsing it, and a missing count stays null
   * rather than 0.
   */
  public String praise_num;

  public String comments_num;

  /**
   * These yes/no flags are ints defaulting to 0, while is_fans and is_comment below are booleans
   * defaulting to false.
   */
  public int is_excellent;

  public int is_praise;

  public int is_share;

  public String status;

  /**
   * The list fields are null until set, and the getters return the stored list itself, so changes
   * made through them change this bean.
   */
  public ArrayList<RespPicture> picture;

  public ArrayList<RespProducts> product_list;

  public ArrayList<RespGroupInfo> groups_info;

  public ArrayList<String> praise_list;

  public String vip_flag;

  public boolean is_fans;

  public boolean is_comment;
  public String account_type;

  public ActivityBean activity_info;

  public String energy_desc;

  public String user_top;
  public String terminal_name;

  public String getTerminal_name() {
    return terminal_name;
  }

  public void setTerminal_name(String terminal_name) {
    this.terminal_name = terminal_name;
  }

  public ActivityBean getActivity_info() {
    return activity_info;
  }

  public void setActivity_info(ActivityBean activity_info) {
    this.activity_info = activity_info;
  }

  public String getAccount_type() {
    return account_type;
  }

  public void setAccount_type(String account_type) {
    this.account_type = account_type;
  }

  /**
   * Boolean getters follow the isXxx pattern on the field name, which yields isIs_fans and
   * isIs_comment.
   */
  public boolean isIs_fans() {
    return is_fans;
  }

  public void setIs_fans(boolean is_fans) {
    this.is_fans = is_fans;
  }

  public boolean isIs_comment() {
    return is_comment;
  }

  public void setIs_comment(boolean is_comment) {
    this.is_comment = is_comment;
  }

  public String getVip_flag() {
    return vip_flag;
  }

  public void setVip_flag(String vip_flag) {
    this.vip_flag = vip_flag;
  }

  public ArrayList<String> getPraise_list() {
    return praise_list;
  }

  public void setPraise_list(ArrayList<String> praise_list) {
    this.praise_list = praise_list;
  }

  public ArrayList<RespGroupInfo> getGroups_info() {
    return groups_info;
  }

  public void setGroups_info(ArrayList<RespGroupInfo> groups_info) {
    this.groups_info = groups_info;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getMaster_type() {
    return master_type;
  }

  public void setMaster_type(String master_type) {
    this.master_type = master_type;
  }

  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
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

  public RespUserInfo getUser() {
    return user;
  }

  public void setUser(RespUserInfo user) {
    this.user = user;
  }

  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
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

  public String getComments_num() {
    return comments_num;
  }

  public void setComments_num(String comments_num) {
    this.comments_num = comments_num;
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

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public ArrayList<RespPicture> getPicture() {
    return picture;
  }

  public void setPicture(ArrayList<RespPicture> picture) {
    this.picture = picture;
  }

  public ArrayList<RespProducts> getProduct_list() {
    return product_list;
  }

  public void setProduct_list(ArrayList<RespProducts> product_list) {
    this.product_list = product_list;
  }

  /**
   * intro and cover are declared further down; a field's position does not matter to the methods
   * that use it.
   */
  public String getIntro() {
    return intro;
  }

  public void setIntro(String intro) {
    this.intro = intro;
  }

  public String getCover() {
    return cover;
  }

  public void setCover(String cover) {
    this.cover = cover;
  }

  public String intro;

  public String cover;


  public int getIs_share() {
    return is_share;
  }

  public void setIs_share(int is_share) {
    this.is_share = is_share;
  }

  /**
   * share_title and share_num sit beside is_share but are separate fields; setting one does not
   * touch the others.
   */
  public String getShare_title() {
    return share_title;
  }

  public void setShare_title(String share_title) {
    this.share_title = share_title;
  }

  public String share_title;

  public String getShare_num() {
    return share_num;
  }

  public void setShare_num(String share_num) {
    this.share_num = share_num;
  }

  public String share_num;

  public String show_cover_title;

  /**
   * coin_data is declared just below, and its setter sits at the end of the class.
   */
  public RespCoinsBean getCoin_data() {
    return this.coin_data;
  }

  public RespCoinsBean coin_data;

  public String getEnergy_desc() {
    return energy_desc;
  }

  public void setEnergy_desc(String energy_desc) {
    this.energy_desc = energy_desc;
  }

  /**
   * user_top is a string, not an int flag like the is_ fields.
   */
  public String getUser_top() {
    return user_top;
  }

  public void setUser_top(String user_top) {
    this.user_top = user_top;
  }

  public String getShow_cover_title() {
    return show_cover_title;
  }

  public void setShow_cover_title(String show_cover_title) {
    this.show_cover_title = show_cover_title;
  }

  public void setCoin_data(RespCoinsBean coin_data) {
    this.coin_data = coin_data;
  }

}
