package com.norberex.circle.bean.resp;

/**
 * 新建话题的结果
 */
public class RespAddTopic {
    public String id;
    public String name;
    public String title;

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
