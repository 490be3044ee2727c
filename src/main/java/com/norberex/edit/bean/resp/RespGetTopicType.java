/*
 * Holds one topic category: a title and an int type, with getters only.
 */
package com.norberex.edit.bean.resp;

/**
 * 话题分类
 */
public class RespGetTopicType {
    public String title;
    public int type;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
