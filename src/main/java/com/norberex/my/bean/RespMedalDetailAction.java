/*
 * Holds one medal-page action as three strings: its position, its type code and its data. Because
 * the codes are strings, a code such as 1 must be compared as the text "1", not as an int.
 */
package com.norberex.my.bean;

public class RespMedalDetailAction
{
    public String type; //位置 1-标题栏按钮 2-标题按钮
    public String action_type; //类型 0-无 1-执行 2-h5
    public String action_data; //数据 有动作执行的动作id 没有执行动作的 文本

    public String getAction_data() {
        return action_data;
    }

    public String getAction_type() {
        return action_type;
    }

    public String getType() {
        return type;
    }

    public void setAction_data(String action_data) {
        this.action_data = action_data;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
