/*
 * Read-only result for a new topic: id, name and title as strings, with getters only.
 */
package com.norberex.circle.bean.resp;

/**
 * 新建的话题
 */
public class RespAddTopic {

    private String id;
    private String name;
    private String title;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
