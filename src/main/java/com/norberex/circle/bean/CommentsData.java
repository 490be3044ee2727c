/*
 * Read-only holder whose comment field holds replies of this same class, so replies can nest
 * inside replies.
 */
package com.norberex.circle.bean;

import java.util.List;

/**
 * 投票的一条评论及其回复 (comment)
 */
public class CommentsData {

    private String user_avatar;
    private String user_nickname;
    private String content;
    private String createtime;
    private String ait_type;
    private String ait_nickname;
    /**
     * Null or empty when there are no replies; each reply has its own author, text and time.
     */
    private List<CommentsData> comment;

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getAit_type() {
        return ait_type;
    }

    public String getAit_nickname() {
        return ait_nickname;
    }

    public List<CommentsData> getComment() {
        return comment;
    }
}
