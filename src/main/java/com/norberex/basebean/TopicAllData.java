package com.norberex.basebean;

import java.util.List;

/**
 * A page of circles (topics); isMatch is 1 when a circle matches the searched name.
 */
public class TopicAllData {

    public List<CircleAllData> list;
    public int isMatch;

    public List<CircleAllData> getList() {
        return list;
    }

    public int getIsMatch() {
        return isMatch;
    }
}
