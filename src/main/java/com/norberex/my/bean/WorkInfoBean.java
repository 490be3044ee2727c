/*
 * Work entry for the multi-type list adapter of BaseRecyclerViewAdapterHelper, filled by JSON
 * field name. getItemType picks the row layout from whether works_draft is present, not from the
 * type field. choose is the only field with a setter, so selection state is kept on the item
 * itself.
 */
package com.norberex.my.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A work in the user centre lists (own works, pending works, a user's works); item type 1 is the drafts card, 2 a work.
 */
public class WorkInfoBean implements MultiItemEntity {
    public String id;
    public String content_id;
    public String title;
    /**
     * This content type is separate from the adapter item type returned by getItemType.
     */
    public int type;
    public String cover;
    /**
     * The width and height come as strings and must be parsed before use in layout maths.
     */
    public String wsize;
    public String hsize;
    public String praise_num;
    public int is_praise;
    public int status;
    public String status_text;
    public int user_top;
    public String nickname;
    public String profile_image;
    public WorksDraft works_draft;
    /**
     * choose is set only through setChoose, never by the JSON fields above, so it starts false on
     * every parsed item.
     */
    public boolean choose;

    public String getId() {
        return id;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getCover() {
        return cover;
    }

    public String getWsize() {
        return wsize;
    }

    public String getHsize() {
        return hsize;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public int getUser_top() {
        return user_top;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfile_image() {
        return profile_image;
    }

    /**
     * A drafts card (1) carries the draft it shows; any other item is a work (2).
     */
    @Override
    public int getItemType() {
        // Gson creates works_draft whenever the key is present, even as {}. For example, an item
        // with "works_draft":{} returns 1, and one without the key returns 2.
        return works_draft != null ? 1 : 2;
    }

    public WorksDraft getWorks_draft() {
        return works_draft;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public static class WorksDraft {
        public String cover;

        public String getCover() {
            return cover;
        }
    }
}
