/*
 * Holds one navigation entry: a label, two icon strings, an action code with its data, and two int
 * flags. Each value is a public field that also has a getter and setter, with no checks or logic
 * between them.
 */
package com.norberex.my.bean;

public class CommonNavDto {
    /**
     * desc 操作说明文字
     * action_type 0无动作 1浏览器  2APP动作
     *action_data 操作数据
     *
     */
    public String desc;
    /**
     * Stored as a plain int, so a value outside the documented codes is kept as given; when never
     * set it reads as 0, the no-action code.
     */
    public int action_type;
    public String action_data;
    public String w_icon;
    public String b_icon;
    public int spot;
    public int is_open;


    public String getAction_data() {
        return action_data;
    }

    public int getAction_type() {
        return action_type;
    }

    public String getB_icon() {
        return b_icon;
    }

    public String getDesc() {
        return desc;
    }

    public int getIs_open() {
        return is_open;
    }

    public int getSpot() {
        return spot;
    }

    public String getW_icon() {
        return w_icon;
    }

    public void setAction_data(String action_data) {
        this.action_data = action_data;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public void setB_icon(String b_icon) {
        this.b_icon = b_icon;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public void setSpot(int spot) {
        this.spot = spot;
    }

    public void setW_icon(String w_icon) {
        this.w_icon = w_icon;
    }

}
