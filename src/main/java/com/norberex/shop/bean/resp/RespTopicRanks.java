/*
 * Holds one ranking list under a topic: id, name, act_title and type, all strings read through
 * getters.
 */
package com.norberex.shop.bean.resp;

/**
 * 话题下的一个榜单
 */
public class RespTopicRanks {
    public String id;
    public String name;
    public String act_title;
    public String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAct_title() {
        return act_title;
    }

    public String getType() {
        return type;
    }
}
