/*
 * Wraps a single list of TopicListData; the list is null until assigned and is stored as given.
 */
package com.norberex.basebean;

import java.util.List;

public class RespActiveList {

    public List<TopicListData> list;

    public List<TopicListData> getList() {
        return list;
    }

    public void setList(List<TopicListData> list) {
        this.list = list;
    }
}
