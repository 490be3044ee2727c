/*
 * Holds the chat partner's profile as public fields with getters and no logic.
 */
package com.norberex.news.bean;

/**
 * 聊天对象的信息（message/chat/getBuddyInfo）。
 */
public class RespChatUserInfo {
    public String nickname;
    public String profile_image;
    public String description;
    public int user_type;
    /**
     * An int flag, not a boolean, so callers compare it with a number.
     */
    public int is_block;

    public String getNickname() {
        return nickname;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getDescription() {
        return description;
    }

    public int getUser_type() {
        return user_type;
    }

    public int getIs_block() {
        return is_block;
    }
}
