package com.norberex.login.bean;

/**
 * A topic recommended after the interests are chosen (group/topicinterest); users_count is a
 * string.
 */
public class InterestTopicBean {
    public String id;
    public String name;
    public String advert;
    public String users_count;

    public String getName() {
        return name;
    }

    public String getAdvert() {
        return advert;
    }

    public String getUsers_count() {
        return users_count;
    }
}
