/*
 * Holds one item's fields, almost all as strings, behind plain getters and setters, and derives an
 * integer item kind from the type and master_type pair in getITEM_TYPE. Only getITEM_TYPE computes
 * anything; every other member reads or writes a single field, so setType and setMaster_type must
 * be called before the kind is asked for, and changing either later changes the result.
 */
package com.norberex.home.bean;

import com.norberex.constant.app.Content;

public class FindZeroTabBean {

    private String content_id;
    private String uid;
    private String title;
    private String cover;
    private String content;
    private String type;
    private String master_type;
    private String show_cover_title;
    private String picture;
    private String praise_num;
    private String created_at;
    private String updated_miltime;
    private String profile_image;
    private String nickname;
    /**
     * Unlike the string fields, is_praise is a primitive and reads 0 when never set, while unset
     * string fields stay null.
     */
    private int is_praise;
    private String users_count;
    private String aid;
    private String groupName;

    /**
     * Returns 0, 1 or 2 for types "31", "32" and "33" whatever master_type holds; for types "1",
     * "3", "4", "6" and "7" the result also depends on master_type equalling the work or dynamic
     * constant of Content.Master_Type, giving 3 through 9; any other pair yields -1. For example
     * type "6" with the work constant gives 7, while type "3" with the work constant gives -1.
     * Type is compared by calling equals on the literal, so a null type falls through to -1
     * without throwing.
     */
    public int getITEM_TYPE() {
        //处理类型
        if ("31".equals(getType())) {

            return 0;
        } else if ("32".equals(getType())) {
            return 1;
        } else if ("33".equals(getType())) {
            return 2;
        } else if ("1".equals(getType())) {
            // Type "1" and type "6" accept both the work and the dynamic master type, each mapping
            // to its own code.
            if (Content.Master_Type.CONTENT_MASTER_TYPE_WORK.equals(getMaster_type())) {
                return 3;
            } else if (Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC.equals(getMaster_type())) {
                return 4;
            } else {
                return -1;
            }
        } else if ("3".equals(getType())) {
            // Type "3" and type "7" accept only the dynamic master type, and type "4" only the
            // work type; the other master type gives -1.
            if (Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC.equals(getMaster_type())) {
                return 5;
            } else {
                return -1;
            }
        } else if ("4".equals(getType())) {
            if (Content.Master_Type.CONTENT_MASTER_TYPE_WORK.equals(getMaster_type())) {
                return 6;
            } else {
                return -1;
            }
        } else if ("6".equals(getType())) {
            if (Content.Master_Type.CONTENT_MASTER_TYPE_WORK.equals(getMaster_type())) {
                return 7;


            } else if (Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC.equals(getMaster_type())) {
                return 8;
            } else {
                return -1;
            }
        } else if ("7".equals(getType())) {
            if (Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC.equals(getMaster_type())) {
                return 9;
            } else {
                return -1;
            }
        }
        // Reached only when type matches none of the listed codes, including when type is null.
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

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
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

    public String getUsers_count() {
        return users_count;
    }

    public void setUsers_count(String users_count) {
        this.users_count = users_count;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
