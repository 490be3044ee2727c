/*
 * Carries one task entry as public fields with plain getters and setters and no logic of its own.
 * It is Serializable, so it can be placed whole in a Bundle or Intent extra, and toString gives a
 * short summary for logs.
 */
package com.norberex.basebean;

import java.io.Serializable;

public class ActiveTaskBean implements Serializable {

  /**
   * Scores are kept as strings, so any arithmetic or comparison on them needs parsing first, and a
   * missing value stays null.
   */
  public String average_score;
  public String compare_aid;
  public String count_score;
  public String desc;
  /**
   * The int fields here and below default to 0 when never set, so 0 cannot be told apart from an
   * absent value.
   */
  public int flag;
  public String group_id;
  public int is_denominator;
  public int is_have_comment;
  public int is_publish_comparison;
  public int jump_type;
  public String link_type;
  public String note;
  public String product_id;
  public String score;
  /**
   * task_img and url are stored exactly as given; nothing here checks their form.
   */
  public String task_img;
  public String title;
  public String topic_id;
  /**
   * type is an int, unlike the string type field in ActiveTaskDto.JumpBean.
   */
  public int type;
  public String url;
  public String warn_text;

  public String getAverage_score() {
    return average_score;
  }

  public String getCompare_aid() {
    return compare_aid;
  }

  public String getCount_score() {
    return count_score;
  }

  public String getDesc() {
    return desc;
  }

  public int getFlag() {
    return flag;
  }

  public String getGroup_id() {
    return group_id;
  }

  public int getIs_denominator() {
    return is_denominator;
  }

  public int getIs_have_comment() {
    return is_have_comment;
  }

  public int getIs_publish_comparison() {
    return is_publish_comparison;
  }

  public int getJump_type() {
    return jump_type;
  }

  public String getLink_type() {
    return link_type;
  }

  public String getNote() {
    return note;
  }

  public String getProduct_id() {
    return product_id;
  }

  public String getScore() {
    return score;
  }

  public String getTask_img() {
    return task_img;
  }

  public String getTitle() {
    return title;
  }

  public String getTopic_id() {
    return topic_id;
  }

  public int getType() {
    return type;
  }

  public String getUrl() {
    return url;
  }

  public String getWarn_text() {
    return warn_text;
  }

  public void setAverage_score(String average_score) {
    this.average_score = average_score;
  }

  public void setCompare_aid(String compare_aid) {
    this.compare_aid = compare_aid;
  }

  public void setCount_score(String count_score) {
    this.count_score = count_score;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setFlag(int flag) {
    this.flag = flag;
  }

  public void setGroup_id(String group_id) {
    this.group_id = group_id;
  }

  public void setIs_denominator(int is_denominator) {
    this.is_denominator = is_denominator;
  }

  public void setIs_have_comment(int is_have_comment) {
    this.is_have_comment = is_have_comment;
  }

  public void setIs_publish_comparison(int is_publish_comparison) {
    this.is_publish_comparison = is_publish_comparison;
  }

  public void setJump_type(int jump_type) {
    this.jump_type = jump_type;
  }

  public void setLink_type(String link_type) {
    this.link_type = link_type;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public void setProduct_id(String product_id) {
    this.product_id = product_id;
  }

  public void setScore(String score) {
    this.score = score;
  }

  public void setTask_img(String task_img) {
    this.task_img = task_img;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTopic_id(String topic_id) {
    this.topic_id = topic_id;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setWarn_text(String warn_text) {
    this.warn_text = warn_text;
  }

  /**
   * Prints only score, count_score, type, average_score, title and desc; the other fourteen fields
   * never appear in this output.
   */
  @Override
  public String toString() {
    return "ActiveTaskBean{" +
      "score='" + score + '\'' +
      ", count_score='" + count_score + '\'' +
      ", type=" + type +
      ", average_score='" + average_score + '\'' +
      ", title='" + title + '\'' +
      ", desc='" + desc + '\'' +
      '}';
  }
}
