/*
 * Describes one recommended circle: identity and display texts, several counts kept as Strings, a
 * topic type and a list of ContentBean items. Accessors read and write the public fields directly,
 * and toString renders the circle and appends the content list's own text form. ContentBean is a
 * static nested type, so items can exist without an enclosing circle.
 */
package com.norberex.circle.bean;

import java.util.List;

/**
 * Describe: 推荐的圈子
 */
public class RecommendCircleData {

  public String id;
  public String name;
  public String advert;
  public String background_image;
  public String summary;
  /**
   * Counts are Strings, so a numeric comparison needs parsing first. Comparing "9" with "10" as
   * Strings puts "9" last.
   */
  public String hots_count;
  /**
   * The void_ fields sit beside hots_count and users_count as separate values. Nothing here links
   * them or derives one from the other.
   */
  public String void_hots_count;
  public String posts_count;
  public String users_count;
  public String void_users_count;
  public String count_content;
  public String today_count_content;
  public String topic_type;
  /**
   * Null until assigned. getContent hands back this same list object.
   */
  public List<ContentBean> content;

  public String getTopic_type() {
    return topic_type;
  }

  public void setTopic_type(String topic_type) {
    this.topic_type = topic_type;
  }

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

  public String getAdvert() {
    return advert;
  }

  public void setAdvert(String advert) {
    this.advert = advert;
  }

  public String getBackground_image() {
    return background_image;
  }

  public void setBackground_image(String background_image) {
    this.background_image = background_image;
  }

  public String getSummary() {
    return summary;
  }

  public void setSummary(String summary) {
    this.summary = summary;
  }

  public String getHots_count() {
    return hots_count;
  }

  public void setHots_count(String hots_count) {
    this.hots_count = hots_count;
  }

  public String getVoid_hots_count() {
    return void_hots_count;
  }

  public void setVoid_hots_count(String void_hots_count) {
    this.void_hots_count = void_hots_count;
  }

  public String getPosts_count() {
    return posts_count;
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

  public String getCount_content() {
    return count_content;
  }

  public void setCount_content(String count_content) {
    this.count_content = count_content;
  }

  public String getToday_count_content() {
    return today_count_content;
  }

  public void setToday_count_content(String today_count_content) {
    this.today_count_content = today_count_content;
  }

  public void setPosts_count(String posts_count) {
    this.posts_count = posts_count;
  }

  public List<ContentBean> getContent() {
    return content;
  }

  public void setContent(List<ContentBean> content) {
    this.content = content;
  }

  @Override
  public String toString() {
    // String fields are wrapped in single quotes, so a null field prints as name='null'. content
    // is appended bare: it gives content=null when unset, and otherwise whatever the list's
    // toString produces, which for standard JDK lists calls each ContentBean.toString.
    return "RecommendCircleData{" +
            "id='" + id + '\'' +
            ", name='" + name + '\'' +
            ", advert='" + advert + '\'' +
            ", background_image='" + background_image + '\'' +
            ", summary='" + summary + '\'' +
            ", hots_count='" + hots_count + '\'' +
            ", void_hots_count='" + void_hots_count + '\'' +
            ", users_count='" + users_count + '\'' +
            ", void_users_count='" + void_users_count + '\'' +
            ", count_content='" + count_content + '\'' +
            ", today_count_content='" + today_count_content + '\'' +
            ", content=" + content +
            '}';
  }

  public static class ContentBean {

    public String id;
    public String cover;
    /**
     * is_top and type are Strings, not flags or enums, so callers compare the text themselves.
     */
    public String is_top;
    public String praise_num;
    public String gid;
    public String type;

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

    public String getIs_top() {
      return is_top;
    }

    public void setIs_top(String is_top) {
      this.is_top = is_top;
    }

    public String getPraise_num() {
      return praise_num;
    }

    public void setPraise_num(String praise_num) {
      this.praise_num = praise_num;
    }

    public String getGid() {
      return gid;
    }

    public void setGid(String gid) {
      this.gid = gid;
    }

    public String getType() {
      return type;
    }

    public void setType(String type) {
      this.type = type;
    }

    @Override
    public String toString() {
      // Uses the same single-quote layout as the outer toString. An item with every field null
      // prints as ContentBean{id='null', cover='null', and so on.
      return "ContentBean{" +
              "id='" + id + '\'' +
              ", cover='" + cover + '\'' +
              ", is_top='" + is_top + '\'' +
              ", praise_num='" + praise_num + '\'' +
              ", gid='" + gid + '\'' +
              ", type='" + type + '\'' +
              '}';
    }
  }
}
