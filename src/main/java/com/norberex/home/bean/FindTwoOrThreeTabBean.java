/*
 * Holds one content item for a discovery tab, with String fields plus an int is_praise and the
 * usual getters and setters. getITEM_TYPE maps the pair of type and master_type to a view category
 * number from 0 to 9, or -1 when no rule matches. The result is recomputed from the getters on
 * every call, so changing type or master_type through a setter changes the category at once.
 */
package com.norberex.home.bean;

import com.norberex.constant.app.Content;

public class FindTwoOrThreeTabBean {
    private String content_id;
    private String uid;
    private String type;
    private String master_type;
    private String cover;
    private String content;
    private String title;
    private String show_cover_title;
    private String picture;
    private String praise_num;
    private String updated_miltime;
    private String profile_image;
    private String nickname;
    /**
     * is_praise is an int defaulting to 0, while FindCommandBean keeps the same value as a String.
     */
    private int is_praise;



    /**
     * Tests are made in order, and the first branch whose type literal matches decides the result;
     * master_type is consulted only inside that branch. Because each literal is the receiver of
     * equals, a null type matches nothing and yields -1 without throwing. For example, type "6"
     * with master_type equal to CONTENT_MASTER_TYPE_DYNAMIC returns 8, while type "6" with any
     * other master_type falls through to -1.
     */
    public int getITEM_TYPE() {
        // Types 31, 32 and 33 give 0, 1 and 2 whatever master_type holds.
        if ("31".equals(getType())) {
            //手工
            return 0;
        } else if ("32".equals(getType())) {
            //食谱
            return 1;
        } else if ("33".equals(getType())) {
            //直播
            return 2;
        } else if ("1".equals(getType())) {
            // For type "1", the two master types split into 3 and 4. Any other master_type drops
            // out of the chain and reaches the final -1.
            if (Content.Master_Type.CONTENT_MASTER_TYPE_WORK.equals(getMaster_type())) {
                //仓储手记
                return 3;
            } else if (Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC.equals(getMaster_type())) {
                //手工短视频
                return 4;
            }
        } else if ("3".equals(getType())) {
            // Types "3", "4" and "7" each accept only one master type, giving 5, 4's 6 and 9
            // respectively; the other master type returns -1.
            if (Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC.equals(getMaster_type())) {
                //食谱短视频
                return 5;
            }
        } else if ("4".equals(getType())) {
            if (Content.Master_Type.CONTENT_MASTER_TYPE_WORK.equals(getMaster_type())) {
                //快消品
                return 6;
            }
        } else if ("6".equals(getType())) {
            if (Content.Master_Type.CONTENT_MASTER_TYPE_WORK.equals(getMaster_type())) {
                //图片
                return 7;
            } else if (Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC.equals(getMaster_type())) {
                //视频
                return 8;
            }
        } else if ("7".equals(getType())) {
            if (Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC.equals(getMaster_type())) {
                //350直播
                return 9;
            }
        }
        // Reached by any type outside the listed literals, or by a listed type whose master_type
        // fails its inner test, such as type "3" with CONTENT_MASTER_TYPE_WORK.
        return -1;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMaster_type() {
        return master_type;
    }

    public void setMaster_type(String master_type) {
        this.master_type = master_type;
    }

    public String getShow_cover_title() {
        return show_cover_title;
    }

    public void setShow_cover_title(String show_cover_title) {
        this.show_cover_title = show_cover_title;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public String getUpdated_miltime() {
        return updated_miltime;
    }

    public void setUpdated_miltime(String updated_miltime) {
        this.updated_miltime = updated_miltime;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }
}
