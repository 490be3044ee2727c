package com.norberex.basebean;

/**
 * The content shared to a friend in a private message.
 */
public class ShareFriendBean {

    public String content_id;
    public String title;
    public String cover;
    public String profile_image;
    public String nick_name;
}
