package com.norberex.basebean;

/**
 * An advert shown in a list header, and the action a tap on it starts.
 */
public class RespAdvertiseBean {

    public String id;
    public String title;
    public String type;
    public String action_type;
    public String action_data;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getAction_type() {
        return action_type;
    }

    public String getAction_data() {
        return action_data;
    }
}
