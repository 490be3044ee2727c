/*
 * Holds one content item from search results and tells a BaseRecyclerViewAdapterHelper multi-type
 * adapter which layout to use. getItemType compares the string codes master_type and type against
 * Content.Master_Type constants and fixed type strings. It checks the branches in order, and the
 * first match wins. Sizes are kept as strings and the praise count as a nullable Integer, exactly
 * as received.
 */
package com.norberex.home.search.resp;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norberex.constant.app.Content;

public class ContentBean implements MultiItemEntity {

    /**
     * These item type values are returned by getItemType, and the adapter registering layouts must
     * key them by the same numbers.
     */
    public static final int TYPE_DYNAMIC = 0;
    public static final int TYPE_WORK = 1;
    public static final int TYPE_RECOMMEND_TALENT = 2;
    public static final int TYPE_RECOMMEND_CIRCLE = 3;
    public static final int TYPE_RECOMMEND_LIVE = 4;
    public static final int TYPE_ADVERTISING = 5;
    public static final int TYPE_ACTIVITY = 6;

    public String id;
    public String content;
    public String picture;
    public String wsize;
    public String hsize;
    public String title;
    /**
     * praise_num is a boxed Integer, so it can hold null, and unboxing a null into an int would
     * throw.
     */
    public Integer praise_num;
    public String master_type;
    public String type;
    public String nickname;
    public String cover;
    public String profile_image;
    public String uid;

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getHsize() {
        return hsize;
    }

    public String getId() {
        return id;
    }

    // Maps the master_type and type codes to a list item layout.
    @Override
    public int getItemType() {
        // Branches are checked top to bottom, so the recommend and advertising master types win
        // over any type value. For example, master_type equal to CONTENT_MASTER_TYPE_ADVERTISING
        // with type "34" still returns TYPE_ADVERTISING.
        if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_RECOMMEND_CIRCLE)) {
            return TYPE_RECOMMEND_CIRCLE;
        } else if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_RECOMMEND_TALENT)) {
            return TYPE_RECOMMEND_TALENT;
        } else if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_ADVERTISING)) {
            return TYPE_ADVERTISING;
        } else if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_WORK) &&
                (TextUtils.equals(type, "31") ||
                        TextUtils.equals(type, "32") ||
                        TextUtils.equals(type, "33"))
                || TextUtils.equals(type, "34")) {
            // In the condition above, && binds tighter than ||, so it reads as (work master type
            // and type "31", "32" or "33") or type "34" alone. A work item with type "32" gives
            // TYPE_ACTIVITY. Any item with type "34" that passed the earlier branches also gives
            // TYPE_ACTIVITY, even one with a dynamic master type.
            return TYPE_ACTIVITY;
        } else if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC) ||
                TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW)) {
            // A work item whose type is none of "31" to "34" does not match this dynamic check and
            // falls through to TYPE_WORK below.
            return TYPE_DYNAMIC;
        } else if (TextUtils.equals(master_type, Content.Master_Type.CONTENT_MASTER_TYPE_WORK)) {
            return TYPE_WORK;
        } else {
            // Any master_type not matched above, including an unknown code, gets the dynamic
            // layout.
            return TYPE_DYNAMIC;
        }
    }

    public String getMaster_type() {
        return master_type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPicture() {
        return picture;
    }

    public Integer getPraise_num() {
        return praise_num;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public String getWsize() {
        return wsize;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setHsize(String hsize) {
        this.hsize = hsize;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaster_type(String master_type) {
        this.master_type = master_type;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPraise_num(Integer praise_num) {
        this.praise_num = praise_num;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWsize(String wsize) {
        this.wsize = wsize;
    }
}
