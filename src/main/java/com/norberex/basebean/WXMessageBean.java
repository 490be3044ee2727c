package com.norberex.basebean;

import com.google.gson.JsonElement;

/**
 * The JSON carried in a WeChat message's messageExt, naming the screen it opens.
 */
public class WXMessageBean {

    public String id;
    public String type;
    public String master_type;
    public String status;
    public JsonElement state;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getMaster_type() {
        return master_type;
    }

    public JsonElement getState() {
        return state;
    }
}
