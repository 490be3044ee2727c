package com.norberex.circle.bean.resp;

/**
 * 新建的话题
 */
public class RespAddTopic {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
