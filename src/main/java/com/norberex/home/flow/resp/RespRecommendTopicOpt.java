/*
 * Plain holder for a recommended topic entry, with a nested RespTopicContent and a list of
 * strings. It has only getters and setters and does not implement Parcelable, so unlike the
 * neighbouring Resp types it cannot be put into a Bundle as a Parcelable.
 */
package com.norberex.home.flow.resp;

import java.util.List;

public class RespRecommendTopicOpt {
    public RespTopicContent content;
    public String cover;
    public String title;
    public String topic_id;
    public String topic_name;
    public String txt;
    public String users_count;
    /**
     * Null until set; getFollowProfiles returns this same list object, so changes made through it
     * show up here.
     */
    public List<String> followProfiles;
    // 0主贴 1动态
    public String master_type;
    // 0未加入，1，已加入
    public String is_join;

    public RespTopicContent getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public List<String> getFollowProfiles() {
        return followProfiles;
    }

    public String getIs_join() {
        return is_join;
    }

    public String getMaster_type() {
        return master_type;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public String getTxt() {
        return txt;
    }

    public String getUsers_count() {
        return users_count;
    }

    public void setContent(RespTopicContent content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFollowProfiles(List<String> followProfiles) {
        this.followProfiles = followProfiles;
    }

    public void setIs_join(String is_join) {
        this.is_join = is_join;
    }

    public void setMaster_type(String master_type) {
        this.master_type = master_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setUsers_count(String users_count) {
        this.users_count = users_count;
    }
}
