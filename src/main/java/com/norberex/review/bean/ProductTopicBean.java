/*
 * Serializable record for one product topic entry, with the unread count mapped by a Gson
 * annotation.
 */
package com.norberex.review.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductTopicBean implements Serializable {
    public String id;
    public String title;
    public String pid;
    public String level;
    public String topic_id;
    public String icon;//icon
    public String type;
    /**
     * Gson reads this from either red_spot or redSpot and writes it as red_spot; toString leaves
     * it out.
     */
    @SerializedName(value = "red_spot", alternate = {"redSpot"})
    public int 未读数;


    @Override
    public String toString() {
        return "ProductTopicBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", pid='" + pid + '\'' +
                ", level='" + level + '\'' +
                ", topic_id='" + topic_id + '\'' +
                ", icon='" + icon + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
