/*
 * Plain holder for one piece of topic content: id, owner uid, master_type and type codes, text,
 * cover and a picture list. It has no behaviour beyond getters and setters over public fields.
 */
package com.norberex.home.flow.resp;

import com.norberex.basebean.RespPicture;

import java.util.ArrayList;

public class RespTopicContent {
    public String content;
    public String content_txt;
    public String cover;
    public String id;
    public String master_type;
    /**
     * Declared as ArrayList rather than List, so setter callers must pass that concrete type. The
     * getter returns this same reference, so edits through it change this object.
     */
    public ArrayList<RespPicture> picture;
    public String type;
    public String uid;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent_txt() {
        return content_txt;
    }

    public void setContent_txt(String content_txt) {
        this.content_txt = content_txt;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaster_type() {
        return master_type;
    }

    public void setMaster_type(String master_type) {
        this.master_type = master_type;
    }

    public ArrayList<RespPicture> getPicture() {
        return picture;
    }

    public void setPicture(ArrayList<RespPicture> picture) {
        this.picture = picture;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
