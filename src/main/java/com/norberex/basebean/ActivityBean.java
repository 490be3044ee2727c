/*
 * Plain holder for an activity's id, title and type, all kept as strings in public fields with
 * read-only getters.
 */
package com.norberex.basebean;

/**
 * The activity a content belongs to.
 */
public class ActivityBean {

    public String id;
    public String title;
    public String type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
