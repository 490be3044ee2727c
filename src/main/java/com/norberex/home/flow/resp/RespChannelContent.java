/*
 * Holds a list of RespTabContent entries with two long values, lastNotTecTime and lastVideoTime,
 * through plain accessors; both longs read as 0 when never set.
 */
package com.norberex.home.flow.resp;

import java.util.List;

public class RespChannelContent {

    public long lastNotTecTime;
    public long lastVideoTime;
    public List<RespTabContent> list;

    public long getLastNotTecTime() {
        return lastNotTecTime;
    }

    public long getLastVideoTime() {
        return lastVideoTime;
    }

    public List<RespTabContent> getList() {
        return list;
    }

    public void setLastNotTecTime(long lastNotTecTime) {
        this.lastNotTecTime = lastNotTecTime;
    }

    public void setLastVideoTime(long lastVideoTime) {
        this.lastVideoTime = lastVideoTime;
    }

    public void setList(List<RespTabContent> list) {
        this.list = list;
    }
}
