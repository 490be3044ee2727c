/*
 * Holds four text fields and seven int counters as public fields with getters and setters; it is
 * Serializable, so it can be passed in a Bundle or Intent.
 */
package com.norberex.basebean;

import java.io.Serializable;

public class ChatSumBean implements Serializable {

  /**
   * The Txt strings stay null when not set, and commentTxt has no matching counter field.
   */
  public String sysNoticeTxt;
  public String followTxt;
  public String likeCoinTxt;
  public String commentTxt;
  /**
   * The counters default to 0 when not set; no method here adds them up, so any total has to be
   * summed from the getters.
   */
  public int productTips;
  public int systemNum;
  public int chatNum;
  public int followNum;
  public int likeCoinNum;
  public int bindNum;
  public int sysNoticeNum;

  /**
   * The getters and setters below are in alphabetical order, not field order.
   */
  public int getBindNum() {
    return bindNum;
  }

  public int getChatNum() {
    return chatNum;
  }

  public String getCommentTxt() {
    return commentTxt;
  }

  public int getFollowNum() {
    return followNum;
  }

  public String getFollowTxt() {
    return followTxt;
  }

  public int getLikeCoinNum() {
    return likeCoinNum;
  }

  public String getLikeCoinTxt() {
    return likeCoinTxt;
  }

  public int getProductTips() {
    return productTips;
  }

  public int getSysNoticeNum() {
    return sysNoticeNum;
  }

  public String getSysNoticeTxt() {
    return sysNoticeTxt;
  }

  public int getSystemNum() {
    return systemNum;
  }

  public void setBindNum(int bindNum) {
    this.bindNum = bindNum;
  }

  public void setChatNum(int chatNum) {
    this.chatNum = chatNum;
  }

  public void setCommentTxt(String commentTxt) {
    this.commentTxt = commentTxt;
  }

  public void setFollowNum(int followNum) {
    this.followNum = followNum;
  }

  public void setFollowTxt(String followTxt) {
    this.followTxt = followTxt;
  }

  public void setLikeCoinNum(int likeCoinNum) {
    this.likeCoinNum = likeCoinNum;
  }

  public void setLikeCoinTxt(String likeCoinTxt) {
    this.likeCoinTxt = likeCoinTxt;
  }

  public void setProductTips(int productTips) {
    this.productTips = productTips;
  }

  public void setSysNoticeNum(int sysNoticeNum) {
    this.sysNoticeNum = sysNoticeNum;
  }

  public void setSysNoticeTxt(String sysNoticeTxt) {
    this.sysNoticeTxt = sysNoticeTxt;
  }

  public void setSystemNum(int systemNum) {
    this.systemNum = systemNum;
  }
}
