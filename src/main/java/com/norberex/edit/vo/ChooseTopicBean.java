/*
 * Serializable data holder for a topic choice: numeric ids, text fields and a list of
 * SubColumnData entries. All fields are public and set directly, since only the implicit
 * no-argument constructor exists.
 */
package com.norberex.edit.vo;

import com.norberex.basebean.SubColumnData;

import java.io.Serializable;
import java.util.List;

public class ChooseTopicBean implements Serializable {

    public int id;
    public int product_id;
    public int topic_id;
    public String name;
    public String advert;
    /**
     * users_count is a String, not an int like the ids, so any arithmetic on it needs parsing
     * first.
     */
    public String users_count;
    public int gid;
    public List<SubColumnData> subColumn;

    @Override
    public String toString() {
        // Null strings print as null, and subColumn is rendered through the list's own toString.
        return "ChooseTopicBean{" +
                "id=" + id +
                ", product_id=" + product_id +
                ", topic_id=" + topic_id +
                ", name='" + name + '\'' +
                ", advert='" + advert + '\'' +
                ", users_count='" + users_count + '\'' +
                ", gid=" + gid +
                ", subColumn=" + subColumn +
                '}';
    }

}
