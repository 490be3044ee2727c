/*
 * Wraps one page of conversations; ChatListPresenter treats a null list like no data.
 */
package com.norberex.news.bean;

import java.util.List;

/**
 * 聊天列表的一页。
 */
public class RespChattingList {
    public List<ChatListBean> list;

    public List<ChatListBean> getList() {
        return list;
    }
}
