/*
 * Wraps a list of CircleMemberData with an is_list flag. Both are public fields, each also
 * reachable through a getter and setter, and the class implements Serializable.
 */
package com.norberex.circle.bean;

import java.io.Serializable;
import java.util.List;

public class TopicUserData implements Serializable{
    public boolean is_list;
    public List<CircleMemberData> list;
    public boolean isIs_list() {
        return is_list;
    }

    public void setIs_list(boolean is_list) {
        this.is_list = is_list;
    }
    public List<CircleMemberData> getList() {
        return list;
    }

    public void setList(List<CircleMemberData> list) {
        this.list = list;
    }

}
