/*
 * Describes one top tab entry: an on/off flag, a reminder marker, two icon variants, a
 * description, and an action type with its target data. All values are kept as given with plain
 * accessors.
 */
package com.norberex.my.bean;

public class TopTabBean {


    public String spot; //是否有新提醒标识
    public String action_data; //跳转地址
    public String w_icon; //白色背景图片
    public String b_icon; //黑色背景图片
    /**
     * An int flag with 0 as the default, so a tab whose value was never set reads as closed.
     */
    public int is_open; //1 开启 0关闭
    public String desc; //描述
    /**
     * action_type and action_data travel as a pair; nothing here checks that the data suits the
     * type.
     */
    public String action_type; // action类型
    public String getSpot() {
        return spot;
    }

    public void setSpot(String spot) {
        this.spot = spot;
    }

    public String getAction_data() {
        return action_data;
    }

    public void setAction_data(String action_data) {
        this.action_data = action_data;
    }

    public String getW_icon() {
        return w_icon;
    }

    public void setW_icon(String w_icon) {
        this.w_icon = w_icon;
    }

    public String getB_icon() {
        return b_icon;
    }

    public void setB_icon(String b_icon) {
        this.b_icon = b_icon;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAction_type() {
        return action_type;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }
}
