package com.norberex.basebean;

import java.io.Serializable;

/**
 * One comment in a live room; isGuanFang marks an official comment.
 */
public class CommentLiveBean implements Serializable {

    public String id;
    public String from_uid;
    public String user_nickname;
    public String content;
    public boolean guanFang;
    /** Seconds between live comments, which sets how often the list is polled. */
    public int live_time;

    public int getLive_time() {
        return live_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isGuanFang() {
        return guanFang;
    }
}
