/*
 * Holds one chat message as public fields with getters. Img, ContentInfo and AuthorInfo are
 * Serializable too, because Java serialization of a NewsBean also writes every non-null nested
 * object and fails on one that is not Serializable.
 */
package com.norberex.news.bean;

import com.google.gson.JsonElement;

import java.io.Serializable;

/**
 * 聊天中的一条消息。type："1" 文本，"2" 图片，"3" 分享内容，"4" 带图链接。
 */
public class NewsBean implements Serializable {
    public String id;
    public String sender_uid;
    public String nickname;
    public String profile_image;
    /**
     * Kept as text, so checks must compare against the string codes "1" to "4", not numbers.
     */
    public String type;
    public String content;
    /**
     * A long, so values beyond the int range fit.
     */
    public long send_at;
    /**
     * One of the few fields with a setter, so it can be changed on a message already shown in a
     * list.
     */
    public int isDel;
    /**
     * Read through isMe() rather than a get method, unlike the other fields.
     */
    public boolean is_me;
    /**
     * width and height are floats, whereas Img carries its w and h as strings that callers must
     * parse.
     */
    public float width;
    public float height;
    public String link_type;
    public String link_content_type;
    public String link_content;
    /**
     * Kept as a raw Gson JsonElement, so its shape is not fixed here and a reader must check
     * whether it is an object, array or primitive before reading it.
     */
    public JsonElement json_data;
    public Img img;
    public ContentInfo contentInfo;
    public AuthorInfo authorInfo;

    public String getId() {
        return id;
    }

    public String getSender_uid() {
        return sender_uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public long getSend_at() {
        return send_at;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public boolean isMe() {
        return is_me;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public String getLink_type() {
        return link_type;
    }

    public String getLink_content_type() {
        return link_content_type;
    }

    public String getLink_content() {
        return link_content;
    }

    public JsonElement getJson_data() {
        return json_data;
    }

    public Img getImg() {
        return img;
    }

    public ContentInfo getContentInfo() {
        return contentInfo;
    }

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    /**
     * 链接消息的配图
     */
    public static class Img implements Serializable {
        public String url;
        public String w;
        public String h;

        public String getUrl() {
            return url;
        }

        public String getW() {
            return w;
        }

        public String getH() {
            return h;
        }
    }

    /**
     * 分享的内容
     */
    public static class ContentInfo implements Serializable {
        /**
         * Every field here is a String, including praise_num, wsize and hsize, so numbers must be
         * parsed before use.
         */
        public String content_id;
        public String mater_type;
        public String type;
        public String title;
        public String cover;
        public String push_status;
        public String praise_num;
        public String wsize;
        public String hsize;

        public String getContent_id() {
            return content_id;
        }

        public String getMater_type() {
            return mater_type;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getPush_status() {
            return push_status;
        }

        public String getPraise_num() {
            return praise_num;
        }

        public String getWsize() {
            return wsize;
        }

        public String getHsize() {
            return hsize;
        }
    }

    /**
     * 分享内容的作者
     */
    public static class AuthorInfo implements Serializable {
        public String nickname;
        public String profile_name;

        public String getNickname() {
            return nickname;
        }

        public String getProfile_name() {
            return profile_name;
        }
    }
}
