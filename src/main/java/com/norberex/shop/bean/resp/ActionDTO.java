/*
 * Carries one action as a numeric type plus two strings; the fields are public and each accessor
 * only reads or assigns its field, with no checks, so an unset action_type reads 0.
 */
package com.norberex.shop.bean.resp;

public class ActionDTO {

    public int action_type;
    public String action_data;
    public String content_type;

    public String getAction_data() {
        return action_data;
    }

    public int getAction_type() {
        return action_type;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setAction_data(String action_data) {
        this.action_data = action_data;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }
}
