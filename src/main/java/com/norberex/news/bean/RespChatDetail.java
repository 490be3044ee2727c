/*
 * Wraps one page of a conversation as a list of NewsBean.
 */
package com.norberex.news.bean;

import java.util.List;

/**
 * 聊天对话内容的一页，最新的消息在前。
 */
public class RespChatDetail {
    public List<NewsBean> list;

    public List<NewsBean> getList() {
        return list;
    }
}
