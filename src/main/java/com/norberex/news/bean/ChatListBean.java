/*
 * Holds one chat-list conversation as public fields with getters and no logic; it is Serializable
 * so it can be carried in an Intent or Bundle.
 */
package com.norberex.news.bean;

import java.io.Serializable;

/**
 * 聊天列表中的一个会话：对方用户与最后一条消息。
 */
public class ChatListBean implements Serializable {
    public String uid;
    public String nickname;
    public String profile_image;
    public int user_type;
    public String type;
    public String content;
    public String updated_at;
    /**
     * Count of unread messages; as an int it stays 0 when never set.
     */
    public int unread;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public int getUser_type() {
        return user_type;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUnread() {
        return unread;
    }
}
