/*
 * Holds a count and a list of MyFollowBean entries. count is stored apart from the list, so
 * nothing keeps it equal to the list size; toString prints both.
 */
package com.norberex.my.bean;

import java.io.Serializable;
import java.util.List;

public class InviteBean implements Serializable {

    public int count;
    public List<MyFollowBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<MyFollowBean> getList() {
        return list;
    }

    public void  setList(List<MyFollowBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "InviteBean{" +
                "count=" + count +
                ", list=" + list +
                '}';
    }
}
