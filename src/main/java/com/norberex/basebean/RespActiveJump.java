/*
 * Describes a jump action, with all five values held as Strings and exposed through plain getters
 * and setters. Because action_type and location are Strings, comparing them with the numeric codes
 * listed below needs string equality, such as "1".equals(action_type), not ==.
 */
package com.norberex.basebean;

public class RespActiveJump {

    /**
     * action_type :  跳转类型 0无操作，1跳转到页面，2跳转到商品，3跳转到POP视频，4跳转到我的FRO视界
     * action_data :跳转链接
     * location : 位置（首页弹窗场景下：1首页上方，2首页下方，3个人中心）
     * content_type : 0单品 1活动
     */

    public String action_type;
    public String action_data;
    public String action_desc;
    public String location;
    public String content_type;

    public String getAction_data() {
        return action_data;
    }

    public String getAction_desc() {
        return action_desc;
    }

    public String getAction_type() {
        return action_type;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getLocation() {
        return location;
    }

    public void setAction_data(String action_data) {
        this.action_data = action_data;
    }

    public void setAction_desc(String action_desc) {
        this.action_desc = action_desc;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
