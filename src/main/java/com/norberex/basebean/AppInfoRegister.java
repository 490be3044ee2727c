/*
 * Carries display settings as public fields with getters and setters and is Serializable for
 * passing in a Bundle or Intent.
 */
package com.norberex.basebean;

import java.io.Serializable;

public class AppInfoRegister implements Serializable {

  /**
   * is_show and act_time are declared together as ints and default to 0 when never set.
   */
  public int is_show,act_time;
  public String icon_black;
  public String icon_white;
  public String act_img;
  public String act_title;

  public String getAct_img() {
    return act_img;
  }

  public int getAct_time() {
    return act_time;
  }

  public String getAct_title() {
    return act_title;
  }

  public String getIcon_black() {
    return icon_black;
  }

  public String getIcon_white() {
    return icon_white;
  }

  public int getIs_show() {
    return is_show;
  }

  public void setAct_img(String act_img) {
    this.act_img = act_img;
  }

  public void setAct_time(int act_time) {
    this.act_time = act_time;
  }

  public void setAct_title(String act_title) {
    this.act_title = act_title;
  }

  public void setIcon_black(String icon_black) {
    this.icon_black = icon_black;
  }

  public void setIcon_white(String icon_white) {
    this.icon_white = icon_white;
  }

  public void setIs_show(int is_show) {
    this.is_show = is_show;
  }

  /**
   * The output is labelled "Register{", not the class name, so log searches must use that label;
   * it covers all six fields.
   */
  @Override
  public String toString() {
    return "Register{" +
      "is_show=" + is_show +
      ", icon_black='" + icon_black + '\'' +
      ", icon_white='" + icon_white + '\'' +
      ", act_img='" + act_img + '\'' +
      ", act_title='" + act_title + '\'' +
      ", act_time=" + act_time +
      '}';
  }
}
