/*
 * Wraps one page of channel content: a RespTabContent list plus two long timestamps, all behind
 * plain accessors.
 */
package com.norberex.home.main.find.resp;

import java.util.List;

/**
 * @Description: 返回参数 资讯列表
 */
public class RespChannelContent {

    private long lastVideoTime;
    private long lastNotTecTime;
    /**
     * Null until setList is called; setList keeps the given reference, so the caller and this
     * object share one list.
     */
    private List<RespTabContent> list;

    public long getLastVideoTime() {
        return lastVideoTime;
    }

    public void setLastVideoTime(long lastVideoTime) {
        this.lastVideoTime = lastVideoTime;
    }

    public long getLastNotTecTime() {
        return lastNotTecTime;
    }

    public void setLastNotTecTime(long lastNotTecTime) {
        this.lastNotTecTime = lastNotTecTime;
    }

    public List<RespTabContent> getList() {
        return list;
    }

    public void setList(List<RespTabContent> list) {
        this.list = list;
    }
}
