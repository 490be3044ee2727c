/*
 * Accessor contract for forward-related data: the forward text and flag, the user's name, image,
 * uid and time, and the origin_* fields. ShareInfoBean implements it with plain field reads and
 * writes, so callers can fill or read those values without depending on the concrete bean.
 */
package com.norberex.common.share.bean;

public interface IForward {
    String getForwardContent();

    void setForwardContent(String forwardContent);

    boolean isForward();

    void setForward(boolean forward);

    String getUser_name();

    void setUser_name(String user_name);

    String getTime();

    void setTime(String time);

    String getUser_img();

    void setUser_img(String user_img);

    String getUser_uid();

    void setUser_uid(String user_uid);

    String getOrigin_uid();

    void setOrigin_uid(String origin_uid);

    String getOrigin_img();

    void setOrigin_img(String origin_img);

    String getOrigin_name();

    void setOrigin_name(String origin_name);

    String getOrigin_cover();

    void setOrigin_cover(String origin_cover);

    String getOrigin_title();

    void setOrigin_title(String origin_title);
}
