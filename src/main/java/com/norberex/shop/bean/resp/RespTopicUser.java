/*
 * Groups a section title with its list of manager entries. The list may be null or empty, and the
 * getter returns the same list object rather than a copy.
 */
package com.norberex.shop.bean.resp;

import java.util.List;

//标题+用户列表
public class RespTopicUser {

    public String title;
    public List<RespManagerList> list;

    public List<RespManagerList> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<RespManagerList> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
