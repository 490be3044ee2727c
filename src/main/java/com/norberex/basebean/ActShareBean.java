/*
 * Holds five share-related strings, each with a getter and setter; the fields are also public, so
 * callers can read or write them directly.
 */
package com.norberex.basebean;

public class ActShareBean {

  /**
   * The act_share_ fields and the share_ fields form two separate groups; nothing in this class
   * links one to the other.
   */
  public String act_share_button;
  public String act_share_hand_title;
  public String act_share_title;

  public String share_button;
  public String share_hand_button;

  public String getAct_share_button() {
    return act_share_button;
  }

  public String getAct_share_hand_title() {
    return act_share_hand_title;
  }

  public String getAct_share_title() {
    return act_share_title;
  }

  public String getShare_button() {
    return share_button;
  }

  public String getShare_hand_button() {
    return share_hand_button;
  }

  public void setAct_share_button(String act_share_button) {
    this.act_share_button = act_share_button;
  }

  public void setAct_share_hand_title(String act_share_hand_title) {
    this.act_share_hand_title = act_share_hand_title;
  }

  public void setAct_share_title(String act_share_title) {
    this.act_share_title = act_share_title;
  }

  public void setShare_button(String share_button) {
    this.share_button = share_button;
  }

  public void setShare_hand_button(String share_hand_button) {
    this.share_hand_button = share_hand_button;
  }
}
