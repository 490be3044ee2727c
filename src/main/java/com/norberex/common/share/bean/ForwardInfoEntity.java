/*
 * Serializable holder of public fields: origin_* and user_* strings, an id, cover and title,
 * forward text and an isForward flag; it has no methods.
 */
package com.norberex.common.share.bean;

import java.io.Serializable;

public class ForwardInfoEntity implements Serializable {
    public String origin_img;
    public String origin_name;
    public String origin_title;
    public String origin_uid;
    public String origin_cover;
    public String origin_id;
    public String user_img;
    public String user_name;
    public String user_uid;
    public String cid;
    public String cover;
    public String title;
    public String forwardContent;
    public boolean isForward;
}
