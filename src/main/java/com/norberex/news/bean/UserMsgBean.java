/*
 * Holds one user message as public fields with getters; User, ContentDetail and Comment are
 * Serializable too, so a whole message can be serialized. CommentActivity reads user.uid to open
 * the sender's page, and content_detail's master_type and type with content_id to open the
 * content.
 */
package com.norberex.news.bean;

import java.io.Serializable;

/**
 * 用户消息：关注了我、评论了我、@我的一条消息（message/usermsglist）。
 */
public class UserMsgBean implements Serializable {
    public String id;
    /**
     * sub_type and replytype are strings, so any codes in them are compared as text.
     */
    public String sub_type;
    public String replytype;
    public String content_id;
    public String created_at;
    /**
     * created_at and created_time are both kept as text; nothing here parses either.
     */
    public String created_time;
    public String reply_from_comment;
    public int anonymity;
    public User user;
    public ContentDetail content_detail;
    public Comment comment;

    public User getUser() {
        return user;
    }

    public ContentDetail getContent_detail() {
        return content_detail;
    }

    public Comment getComment() {
        return comment;
    }

    public String getSub_type() {
        return sub_type;
    }

    public String getReplytype() {
        return replytype;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getReply_from_comment() {
        return reply_from_comment;
    }

    public int getAnonymity() {
        return anonymity;
    }

    /**
     * 发出消息的用户
     */
    public static class User implements Serializable {
        public String uid;
        public String nickname;
        public String profile_image;
        public int level;
        public int user_type;

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getProfile_image() {
            return profile_image;
        }

        public int getLevel() {
            return level;
        }

        public int getUser_type() {
            return user_type;
        }
    }

    /**
     * 消息所在的内容
     */
    public static class ContentDetail implements Serializable {
        public String uid;
        /**
         * master_type is an int while type is a String; CommentActivity turns master_type into
         * text before routing.
         */
        public int master_type;
        public String type;
        public String title;
        public String content;
        public String cover;

        public String getUid() {
            return uid;
        }

        public int getMaster_type() {
            return master_type;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }
    }

    /**
     * 消息中的评论
     */
    public static class Comment implements Serializable {
        public String content;
        /**
         * Stored as an int, unlike the string codes elsewhere in this class.
         */
        public int comment_type;

        public String getContent() {
            return content;
        }

        public int getComment_type() {
            return comment_type;
        }
    }
}
