/*
 * Read-only row for one applicant: the user fields (uid, nickname, profile_image, level) and the
 * submitted entry (submit_desc, submit_type, cid, content_type, master_type). level and
 * submit_type are ints and default to 0 until filled in; the string fields default to null.
 */
package com.norberex.circle.bean.resp;

/**
 * 活动报名用户及其提交的内容
 */
public class RespAllApplyList {

    private String uid;
    private String nickname;
    private String profile_image;
    private int level;
    private String submit_desc;
    private int submit_type;
    private String cid;
    private String content_type;
    private String master_type;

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

    public String getSubmit_desc() {
        return submit_desc;
    }

    public int getSubmit_type() {
        return submit_type;
    }

    public String getCid() {
        return cid;
    }

    public String getContent_type() {
        return content_type;
    }

    public String getMaster_type() {
        return master_type;
    }
}
