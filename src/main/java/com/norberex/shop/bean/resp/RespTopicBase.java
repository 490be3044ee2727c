/*
 * Pairs a topic's detail record with its master user record. Either may be null, since only the
 * setters assign them.
 */
package com.norberex.shop.bean.resp;

public class RespTopicBase {

    public RespMasterUser master_user;
    public RespTopicInfo topic_info;

    public RespMasterUser getMaster_user() {
        return master_user;
    }

    public RespTopicInfo getTopic_info() {
        return topic_info;
    }

    public void setMaster_user(RespMasterUser master_user) {
        this.master_user = master_user;
    }

    public void setTopic_info(RespTopicInfo topic_info) {
        this.topic_info = topic_info;
    }
}
