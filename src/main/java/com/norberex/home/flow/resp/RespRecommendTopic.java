/*
 * Holds a recommended topic's id and title as public strings with plain getters.
 */
package com.norberex.home.flow.resp;

/**
 * 内容流里推荐的话题（list_topic 的一项）
 */
public class RespRecommendTopic {
    public String id;
    public String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
