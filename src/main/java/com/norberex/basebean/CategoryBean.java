/*
 * Holds a category's id, name and is_topic_master, all as strings, through public fields and
 * getters.
 */
package com.norberex.basebean;

/**
 * A circle category.
 */
public class CategoryBean {

    public String id;
    public String name;
    public String is_topic_master;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIs_topic_master() {
        return is_topic_master;
    }
}
